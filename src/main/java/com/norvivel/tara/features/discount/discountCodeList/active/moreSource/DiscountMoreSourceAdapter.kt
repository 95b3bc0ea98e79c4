/*
 * Feeds SourceTitlesIncludeItem rows into a RecyclerView: submitList hands a list to the
 * ListAdapter, which diffs it against the previous one with diffCallback, creates holders through
 * DiscountMoreSourceViewHolder.create and binds each row's item with bind.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.moreSource

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.discount.SourceTitlesIncludeItem
import com.norvivel.tara.databinding.ItemDiscountMoreDestinationTagBinding

class DiscountMoreSourceAdapter :
    ListAdapter<SourceTitlesIncludeItem, DiscountMoreSourceViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: DiscountMoreSourceViewHolder, position: Int) {
        // getItem reads the currently submitted list at this position, and the let skips binding
        // when it yields null.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountMoreSourceViewHolder {
        return DiscountMoreSourceViewHolder.create(
            parent, ItemDiscountMoreDestinationTagBinding::inflate
        )
    }

    companion object {
        /**
         * Both checks compare only id, so two items with equal ids count as the same row with
         * unchanged contents and that row is not rebound.
         */
        val diffCallback = object : DiffUtil.ItemCallback<SourceTitlesIncludeItem>() {
            override fun areContentsTheSame(
                oldItem: SourceTitlesIncludeItem,
                newItem: SourceTitlesIncludeItem,
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areItemsTheSame(
                oldItem: SourceTitlesIncludeItem,
                newItem: SourceTitlesIncludeItem,
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
