/*
 * Binds one direct-debit token to a list row, taking the logo and Persian name from the token's
 * bankObject. It shows the token's expireDate through the expiration_date string resource. The
 * logo follows the same night-mode choice as the bank row, and a tap passes the whole token to the
 * callback given at construction.
 */
package com.norvivel.tara.features.bnpl.directDebit.viewHolders

import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.bnpl.directDebit.TokenDto
import com.norvivel.tara.databinding.ItemDirectDebitTokenBinding
import app.ui.glide.ImageLoadHelper

class DirectDebitTokenViewHolder(
    private val binding: ItemDirectDebitTokenBinding,
    private val itemClickListener: (TokenDto) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(token: TokenDto) {
        when (itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                ImageLoadHelper.loadImage(
                    binding.bankLogo,
                    token.bankObject.bankLogoDark,
                    0,
                    itemView.context,
                    null
                )
            }

            Configuration.UI_MODE_NIGHT_NO,
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                ImageLoadHelper.loadImage(
                    binding.bankLogo,
                    token.bankObject.bankLogoLight,
                    0,
                    itemView.context,
                    null
                )
            }
        }

        // expireDate is inserted as a format argument of R.string.expiration_date, so the resource
        // decides the surrounding label.
        binding.expirationDate.text = itemView.resources.getString(R.string.expiration_date, token.expireDate)
        binding.bankName.text = token.bankObject.persianBankName

        // Set again on every bind so a reused row reports the token it now shows.
        itemView.setOnClickListener {
            itemClickListener.invoke(token)
        }
    }
}
