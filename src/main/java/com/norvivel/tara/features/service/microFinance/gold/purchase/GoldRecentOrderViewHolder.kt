/*
 * Fills one recent-order row from a RecentOrderItem and wires its tap; missing fields show as
 * empty text rather than "null".
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import androidx.recyclerview.widget.RecyclerView
import app.format.groupThousands
import club.zenvinex.ItemClickListener
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.RecentOrderItem
import com.norvivel.tara.databinding.ItemGoldRecentActivitiesBinding

/** One recent gold order: its time, volume and final amount; a tap hands the order to itemClickListener. */
class GoldRecentOrderViewHolder(
    val binding: ItemGoldRecentActivitiesBinding,
    @JvmField val itemClickListener: (RecentOrderItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RecentOrderItem) {
        binding.activityTime.text = item.createdDate.orEmpty()
        binding.volume.text = item.volume?.toString().orEmpty()
        // Only the amount gets thousands grouping; the volume is shown as its raw toString.
        binding.finalAmount.text = item.finalAmount?.toString()?.groupThousands().orEmpty()
        binding.icon.setImageResource(R.drawable.ic_gold)
        // Set again on every bind, so a recycled row never keeps the order it showed before.
        binding.root.setOnClickListener(ItemClickListener(6, this, item))
    }
}
