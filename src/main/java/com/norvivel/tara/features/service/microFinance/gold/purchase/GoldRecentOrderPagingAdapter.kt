/*
 * Feeds paged recent gold orders into rows built by GoldRecentOrderViewHolder with the click
 * callback, while DIFF decides which rows change between loads.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.microInvestment.RecentOrderItem
import com.norvivel.tara.databinding.ItemGoldRecentActivitiesBinding

/** The paged list of a provider's recent gold orders. */
class GoldRecentOrderPagingAdapter(private val itemClickListener: (RecentOrderItem) -> Unit) :
    PagingDataAdapter<RecentOrderItem, GoldRecentOrderViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GoldRecentOrderViewHolder(
        ItemGoldRecentActivitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClickListener
    )

    override fun onBindViewHolder(holder: GoldRecentOrderViewHolder, position: Int) {
        // A null item, which paging gives for a placeholder, is skipped, and the holder keeps
        // whatever it was last bound to.
        getItem(position)?.let(holder::bind)
    }

    companion object {
        /**
         * Shared with GoldRecentOrderAdapter; orders match by id, and a matched order is redrawn
         * only when its contents compare unequal.
         */
        val DIFF = object : DiffUtil.ItemCallback<RecentOrderItem>() {
            override fun areItemsTheSame(oldItem: RecentOrderItem, newItem: RecentOrderItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: RecentOrderItem, newItem: RecentOrderItem) = oldItem == newItem
        }
    }
}
