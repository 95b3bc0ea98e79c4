/*
 * Binds one bank to a list row. It picks the dark or light logo from the current night-mode
 * setting and shows the Persian bank name. A tap on the row passes the bank to the callback given
 * at construction.
 */
package com.norvivel.tara.features.bnpl.directDebit.viewHolders

import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitBankDto
import com.norvivel.tara.databinding.ItemDirectDebitBankBinding
import app.ui.glide.ImageLoadHelper

class DirectDebitBankViewHolder(
    private val binding: ItemDirectDebitBankBinding,
    val itemClickListener: (DirectDebitBankDto) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bank: DirectDebitBankDto) {
        // Masking uiMode keeps only the night bits; night yes selects bankLogoDark, while no and
        // undefined both use bankLogoLight.
        when (itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                ImageLoadHelper.loadImage(
                    binding.bankLogo,
                    bank.bankLogoDark,
                    0,
                    itemView.context,
                    null
                )
            }

            Configuration.UI_MODE_NIGHT_NO,
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                ImageLoadHelper.loadImage(
                    binding.bankLogo,
                    bank.bankLogoLight,
                    0,
                    itemView.context,
                    null
                )
            }
        }

        binding.bankName.text = bank.persianBankName
        bank.bankLogoDark

        // The listener is replaced on each bind, so a recycled row always reports the bank it
        // currently shows.
        itemView.setOnClickListener {
            itemClickListener.invoke(bank)
        }
    }
}
