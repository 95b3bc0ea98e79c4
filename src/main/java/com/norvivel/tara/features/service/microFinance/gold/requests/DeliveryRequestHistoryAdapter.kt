/*
 * Shows delivery request items in a RecyclerView list through ListAdapter, which diffs each
 * submitted list against the previous one. Each row is made by
 * DeliveryRequestHistoryViewHolder.from and bound with the item at its position. A tap on a row
 * goes to the click callback given to the constructor.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.DeliveryRequestItem

class DeliveryRequestHistoryAdapter(
    private val itemClickListener: (DeliveryRequestItem) -> Unit
) : ListAdapter<DeliveryRequestItem, DeliveryRequestHistoryViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: DeliveryRequestHistoryViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryRequestHistoryViewHolder {
        return DeliveryRequestHistoryViewHolder.from(parent, itemClickListener)
    }

    companion object {
        /**
         * Rows count as the same item when their ids match. A changed request keeps its row and is
         * rebound only when DeliveryRequestItem's equals reports a difference.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DeliveryRequestItem>() {
            override fun areItemsTheSame(
                oldItem: DeliveryRequestItem,
                newItem: DeliveryRequestItem
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: DeliveryRequestItem,
                newItem: DeliveryRequestItem
            ): Boolean =
                oldItem == newItem
        }
    }
}
