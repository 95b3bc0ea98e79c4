/*
 * Binds destination titles into chip views, one holder per title. ListAdapter diffs each submitted
 * list against the previous one with diffCallback, matching items by id and rebinding only those
 * whose equals reports a change.
 */
package com.norvivel.tara.features.discount.discountCodeList.active

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.discount.DestinationTitlesIncludeItem

class DiscountDestinationTitleAdapter : ListAdapter<DestinationTitlesIncludeItem,
        DiscountDestinationTitleViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountDestinationTitleViewHolder {
        return DiscountDestinationTitleViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: DiscountDestinationTitleViewHolder, position: Int) {
        val data = getItem(position)
        data?.let {
            holder.bind(data)
        }
    }

    private companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DestinationTitlesIncludeItem>() {
            override fun areItemsTheSame(
                oldItem: DestinationTitlesIncludeItem, newItem: DestinationTitlesIncludeItem
            ): Boolean {
                // Identity is the id alone, so a title that changes text but keeps its id is
                // rebound in place rather than removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DestinationTitlesIncludeItem, newItem: DestinationTitlesIncludeItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
