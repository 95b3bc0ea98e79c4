/*
 * Shows RedeemHistory entries in a RecyclerView. Submitted lists are diffed by redeemTimeStamp.
 * Each row is inflated from one item layout, and the holder gets its position and the fixed
 * totalListSize so it can hide the divider on the row at totalListSize - 1.
 */
package com.norvivel.tara.features.cashReward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.cashReward.RedeemHistory
import com.norvivel.tara.databinding.ItemCashRewardBinding

/**
 * totalListSize is fixed at construction and does not follow later submitted lists, so the
 * last-row check uses this value and not the current item count.
 */
class  CashRewardAdapter(private val totalListSize: Int) :
    ListAdapter<RedeemHistory, CashRewardViewHolder>(diffCallback) {

    class RedeemHistoryDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<RedeemHistory>() {
        /**
         * Two entries with the same redeemTimeStamp are treated as the same row, so the timestamp
         * acts as the identity key when lists are diffed.
         */
        override fun areItemsTheSame(oldItem: RedeemHistory, newItem: RedeemHistory) =
            oldItem.redeemTimeStamp == newItem.redeemTimeStamp

        /**
         * Relies on RedeemHistory's equals to decide whether a matched row must be rebound.
         */
        override fun areContentsTheSame(oldItem: RedeemHistory, newItem: RedeemHistory) =
            oldItem == newItem
    }

    companion object {
        private val diffCallback = RedeemHistoryDiffCallback()
    }


    override fun onBindViewHolder(holder: CashRewardViewHolder, position: Int) {
        val noteItem: RedeemHistory? = getItem(position)
        noteItem?.let {
            holder.bind(it, position, totalListSize)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashRewardViewHolder {
        val binding = ItemCashRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CashRewardViewHolder(binding)
    }

}
