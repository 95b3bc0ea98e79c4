/*
 * Shows FAQ categories in a RecyclerView. submitList hands a new list to ListAdapter, which diffs
 * it against the current list with ItemDiffCallback. onCreateViewHolder builds each row through
 * DiscountFaqCategoryViewHolder.create, passing the same click callback. onBindViewHolder then
 * fills that row from its item.
 */
package com.norvivel.tara.features.discount.faq

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.discount.DiscountFaqResponse

class DiscountFaqCategoryAdapter(private val itemClickListener: (DiscountFaqResponse) -> Unit) :
    ListAdapter<DiscountFaqResponse, DiscountFaqCategoryViewHolder>(DIFF_CALLBACK) {

    /**
     * Rows are matched by id, so an item that keeps its id but changes other fields is rebound in
     * place rather than removed and inserted. Contents are compared with the type's equals.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<DiscountFaqResponse>() {
        override fun areItemsTheSame(
            oldItem: DiscountFaqResponse,
            newItem: DiscountFaqResponse
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DiscountFaqResponse, newItem: DiscountFaqResponse
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private val DIFF_CALLBACK = ItemDiffCallback()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DiscountFaqCategoryViewHolder {
        return DiscountFaqCategoryViewHolder.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(
        holder: DiscountFaqCategoryViewHolder, position: Int
    ) {
        getItem(position)?.let { holder.bind(it) }
    }
}
