/*
 * Binds source titles into chip views for the active codes screen. ListAdapter diffs each new list
 * with diffCallback: items match by id, and matched items are rebound only when equals differs,
 * for example when isReserved flips.
 */
package com.norvivel.tara.features.discount.discountCodeList.active

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.discount.SourceTitlesIncludeItem

class DiscountSourceTitleAdapter : ListAdapter<SourceTitlesIncludeItem,
        DiscountSourceTitleViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountSourceTitleViewHolder {
        return DiscountSourceTitleViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: DiscountSourceTitleViewHolder, position: Int) {
        val data = getItem(position)
        data?.let {
            holder.bind(data)
        }
    }

    private companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SourceTitlesIncludeItem>() {
            override fun areItemsTheSame(
                oldItem: SourceTitlesIncludeItem, newItem: SourceTitlesIncludeItem
            ): Boolean {
                // Matching on id alone means a source whose reserved flag changes is treated as
                // the same row and only rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SourceTitlesIncludeItem, newItem: SourceTitlesIncludeItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
