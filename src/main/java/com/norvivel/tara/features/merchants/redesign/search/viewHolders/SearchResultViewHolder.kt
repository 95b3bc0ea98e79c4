/*
 * Fills a search result row with its name, subtitle and logo, and reports taps on the row with the
 * bound result.
 */
package com.norvivel.tara.features.merchants.redesign.search.viewHolders

import androidx.recyclerview.widget.RecyclerView
import app.ui.glide.ImageLoadHelper
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.search.SearchAcceptorResultItem
import com.norvivel.tara.databinding.ItemSearchResultBinding

class SearchResultViewHolder(
    private val binding: ItemSearchResultBinding,
    val itemClickListener: (SearchAcceptorResultItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(searchResultItem: SearchAcceptorResultItem) {
        with(binding) {
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener {
                itemClickListener(searchResultItem)
            }
            title.text = searchResultItem.name
            tag.text = searchResultItem.subTitle
            // Hands the icon and a rectangle drawable resource to ImageLoadHelper for the logo
            // view.
            ImageLoadHelper.loadImage(
                logo,
                searchResultItem.icon,
                R.drawable.shape_filled_rectangle_e3e4e8_fill_4dp,
                itemView.context,
                null
            )
        }
    }
}
