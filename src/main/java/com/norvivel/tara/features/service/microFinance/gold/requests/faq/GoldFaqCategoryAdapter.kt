/*
 * Feeds FAQ categories into a RecyclerView. ListAdapter diffs each submitted list using the shared
 * callback. onCreateViewHolder inflates a row binding and hands it the click listener, and
 * onBindViewHolder fills the row.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.CategoryAndQuestionsItem
import com.norvivel.tara.databinding.ItemGoldFaqCategoryBinding

class GoldFaqCategoryAdapter(
    private val itemClickListener: (CategoryAndQuestionsItem) -> Unit
) : ListAdapter<CategoryAndQuestionsItem, GoldFaqCategoryViewHolder>(ITEM_CALLBACK) {

    override fun onBindViewHolder(holder: GoldFaqCategoryViewHolder, position: Int) {
        val item = getItem(position)
        // A null entry leaves the holder unbound.
        if (item == null) return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldFaqCategoryViewHolder {
        return GoldFaqCategoryViewHolder(
            ItemGoldFaqCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            itemClickListener
        )
    }

    private class GoldFaqCategoryDiffCallback : DiffUtil.ItemCallback<CategoryAndQuestionsItem>() {
        override fun areContentsTheSame(
            oldItem: CategoryAndQuestionsItem,
            newItem: CategoryAndQuestionsItem
        ): Boolean {
            // Relies on the item's equals, so what counts as changed content depends on how that
            // type defines equality.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: CategoryAndQuestionsItem,
            newItem: CategoryAndQuestionsItem
        ): Boolean {
            // Rows with the same id are treated as one item, so an edited category is animated as
            // a change, not as a removal plus an insertion.
            return oldItem.id == newItem.id
        }
    }

    companion object {
        /**
         * The callback is stateless, so one instance is shared by every adapter.
         */
        private val ITEM_CALLBACK = GoldFaqCategoryDiffCallback()
    }
}
