/*
 * Shows a list of DiscountAssignedCodeItem values in a RecyclerView through ListAdapter.
 * ListAdapter diffs each submitted list against the previous one and rebinds only the rows that
 * changed. The five callbacks given to the constructor go unchanged to every view holder it
 * creates, so all rows report copy, show-more, enable and disable taps to the same owner.
 */
package com.norvivel.tara.features.discount.discountCodeList.active

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem

class ActiveDiscountCodeAdapter(
    private val itemClickListenerDiscountCode: ((String) -> Unit),
    private val showMoreDestinationClickListener: ((DiscountAssignedCodeItem) -> Unit),
    private val showMoreSourceClickListener: ((DiscountAssignedCodeItem) -> Unit),
    private val enableCodeClickListener: ((DiscountAssignedCodeItem) -> Unit),
    private val disableCodeClickListener: ((DiscountAssignedCodeItem) -> Unit),
) : ListAdapter<DiscountAssignedCodeItem, ActiveDiscountCodeViewHolder>(
    itemDiffCallback
) {
    companion object {
        /**
         * Rows are matched by discountCode, so an old and a new item with the same code count as
         * one row that moved or changed. Whole-item equality then decides whether that row is
         * bound again.
         */
        private val itemDiffCallback = object : DiffUtil.ItemCallback<DiscountAssignedCodeItem>() {
            override fun areItemsTheSame(
                oldItem: DiscountAssignedCodeItem, newItem: DiscountAssignedCodeItem
            ): Boolean {
                return oldItem.discountCode == newItem.discountCode
            }

            override fun areContentsTheSame(
                oldItem: DiscountAssignedCodeItem, newItem: DiscountAssignedCodeItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ActiveDiscountCodeViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ActiveDiscountCodeViewHolder {
        // Every new holder gets the same listener instances. Which item a tap refers to is fixed
        // later, when bind runs for that row.
        return ActiveDiscountCodeViewHolder.from(
            parent,
            itemClickListenerDiscountCode,
            showMoreDestinationClickListener,
            showMoreSourceClickListener,
            enableCodeClickListener,
            disableCodeClickListener
        )
    }
}
