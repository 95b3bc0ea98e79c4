/*
 * Binds one source item to a row: its title, its icon loaded by Coil (or a default drawable when
 * the icon is null or empty), and its selected state on the root view.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.enableCode

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.discount.SourceTitlesIncludeItem
import com.norvivel.tara.databinding.ItemDiscountSelectSourceBinding
import app.ui.util.setSafeOnClickListener

class DiscountSourceViewHolder(
    val binding: ItemDiscountSelectSourceBinding,
    val itemClickListener: (SourceTitlesIncludeItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SourceTitlesIncludeItem) {
        binding.apply {
            title.text = item.title
            if (item.icon != null && item.icon!!.isNotEmpty()) {
                icon.load(item.icon)
            } else {
                icon.setImageResource(R.drawable.ic_shop_default)
            }
            root.isSelected = item.isSelected
            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            root.setSafeOnClickListener(1000) {
                itemClickListener.invoke(item)
            }
        }
    }
}
