/*
 * Draws one exchange row: the icon (with a placeholder while it loads), the title and the
 * description. A tap on the row's root reports the bound item to the listener.
 */
package com.norvivel.tara.features.loan.crypto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.config.CryptoExchangeDto
import com.norvivel.tara.databinding.ItemCryptoExchangeHistoryBinding

class LoanCryptoHistoryViewHolder(
    private val binding: ItemCryptoExchangeHistoryBinding,
    val itemClickListener: (CryptoExchangeDto) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: CryptoExchangeDto
    ) {
        with(binding) {

            icon.load(item.lightIconUrl) { placeholder(R.drawable.ic_placeholder_rounded) }
            title.text = item.title

            description.text = item.description

            // The listener is set again on every bind, so after recycling a tap reports the row's
            // current item.
            constraintRoot.setOnClickListener {
                itemClickListener(item)
            }
        }
    }

    companion object {
        fun create(itemClickListener: (CryptoExchangeDto) -> Unit, parent: ViewGroup): LoanCryptoHistoryViewHolder {
            // The row is inflated with attachToParent false, because RecyclerView attaches item
            // views itself.
            val binder = ItemCryptoExchangeHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LoanCryptoHistoryViewHolder(binder, itemClickListener)
        }
    }
}
