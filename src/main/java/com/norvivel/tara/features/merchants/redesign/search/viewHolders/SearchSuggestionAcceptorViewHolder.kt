/*
 * Binds a merchant suggestion row: the brand, an icon or placeholder, a tap callback, and a
 * cashback badge shown only for a non-empty value.
 */
package com.norvivel.tara.features.merchants.redesign.search.viewHolders

import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ViewUtils2 as ViewUtils
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchAcceptorItem
import com.norvivel.tara.databinding.ItemAcceptorSearchBinding

class SearchSuggestionAcceptorViewHolder(
    private val binding: ItemAcceptorSearchBinding,
    private val itemClickListener: (ProductSearchAcceptorItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProductSearchAcceptorItem) {
        binding.title.text = item.brand
        // Null or empty icons show the placeholder; otherwise Coil loads the string with
        // surrounding spaces trimmed.
        if (item.icon.isNullOrEmpty()) {
            binding.image.setImageDrawable(
                binding.image.context.getDrawable(R.drawable.ic_placeholder_square)
            )
        } else {
            binding.image.load(item.icon.trim())
        }
        binding.root.setOnClickListener {
            itemClickListener(item)
        }

        // Hiding or showing the badge on every bind keeps a recycled row from carrying over its
        // old state.
        if (item.acceptorCashback.isNullOrEmpty()) {
            ViewUtils.hide(binding.cashbackBadge)
        } else {
            val cashback = item.acceptorCashback?.toDouble()
            if (cashback != null) {
                // Whole numbers drop the fraction: "10" shows 10 and "12.5" shows 12.5, after the
                // fixed prefix.
                if (cashback % 1 == 0.0)
                    binding.cashbackBadge.text = "تا ٪" + cashback.toInt()
                else
                    binding.cashbackBadge.text = "تا ٪" + cashback
            }
            ViewUtils.show(binding.cashbackBadge)
        }
    }
}
