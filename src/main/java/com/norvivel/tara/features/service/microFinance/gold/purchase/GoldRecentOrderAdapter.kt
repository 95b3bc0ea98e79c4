/*
 * Binds a plain list of recent gold orders with the same view holder and change rules as the paged
 * list, so an order looks and updates alike in both.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.RecentOrderItem
import com.norvivel.tara.databinding.ItemGoldRecentActivitiesBinding

/** The few latest gold orders of a provider, shown on its page. */
class GoldRecentOrderAdapter(private val itemClickListener: (RecentOrderItem) -> Unit) :
    ListAdapter<RecentOrderItem, GoldRecentOrderViewHolder>(GoldRecentOrderPagingAdapter.DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GoldRecentOrderViewHolder(
        ItemGoldRecentActivitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClickListener
    )

    /**
     * ListAdapter's getItem yields a non-null item, unlike the paged adapter's, so every position
     * is bound.
     */
    override fun onBindViewHolder(holder: GoldRecentOrderViewHolder, position: Int) = holder.bind(getItem(position))
}
