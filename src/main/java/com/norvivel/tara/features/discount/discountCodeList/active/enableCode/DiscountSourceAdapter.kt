/*
 * Shows source items through a ListAdapter that diffs rows by id and then by full equality, so
 * only changed rows rebind. Selection lives in the item data rather than in the adapter. The row
 * click lambda is passed unchanged to each view holder.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.enableCode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.discount.SourceTitlesIncludeItem
import com.norvivel.tara.databinding.ItemDiscountSelectSourceBinding

class DiscountSourceAdapter(
    private val itemClickListener: (SourceTitlesIncludeItem) -> Unit
) : ListAdapter<SourceTitlesIncludeItem, DiscountSourceViewHolder>(diffCallback) {

    class ItemDiffCallback : DiffUtil.ItemCallback<SourceTitlesIncludeItem>() {
        override fun areItemsTheSame(
            oldItem: SourceTitlesIncludeItem, newItem: SourceTitlesIncludeItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SourceTitlesIncludeItem, newItem: SourceTitlesIncludeItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    fun selectItem(selectedItem: SourceTitlesIncludeItem) {
        // Copies every item and sets isSelected only where the id matches the picked one. DiffUtil
        // then sees changed contents only in the old and new selected rows. For example, picking
        // id 5 after id 3 rebinds just rows 3 and 5.
        submitList(currentList.map { item ->
            item.copy(isSelected = item.id == selectedItem.id)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountSourceViewHolder {
        return DiscountSourceViewHolder(
            ItemDiscountSelectSourceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), itemClickListener
        )
    }

    override fun onBindViewHolder(holder: DiscountSourceViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    companion object {
        val diffCallback = ItemDiffCallback()
    }
}
