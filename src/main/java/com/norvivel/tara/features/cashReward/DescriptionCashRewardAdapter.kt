/*
 * Shows cash reward description sections in a RecyclerView, diffing items by title and binding
 * each through DescriptionCashRewardViewHolder. The adapter passes each row its position and the
 * fixed totalListSize so the holder can tell which row is last.
 */
package com.norvivel.tara.features.cashReward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.config.CashRewardScreensSectionsResponse
import com.norvivel.tara.databinding.ItemDescriptionCashRewardBinding

/**
 * totalListSize is fixed at construction and does not follow later submitList calls, so it must
 * match the length of the list that is submitted.
 */
class DescriptionCashRewardAdapter(private val totalListSize: Int) :
    ListAdapter<CashRewardScreensSectionsResponse, DescriptionCashRewardViewHolder>(
        diffCallback
    ) {

    override fun onBindViewHolder(holder: DescriptionCashRewardViewHolder, position: Int) {
        val item = getItem(position)
        // Items without a value are skipped, leaving the recycled row's previous content in place.
        if (item != null) {
            holder.bind(item, position, totalListSize)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DescriptionCashRewardViewHolder {
        val binding = ItemDescriptionCashRewardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DescriptionCashRewardViewHolder(binding)
    }

    companion object {
        private val diffCallback = object :
            DiffUtil.ItemCallback<CashRewardScreensSectionsResponse>() {
            override fun areItemsTheSame(
                oldItem: CashRewardScreensSectionsResponse,
                newItem: CashRewardScreensSectionsResponse
            ): Boolean {
                // Identity is the title alone, so two sections that share a title count as the
                // same item.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: CashRewardScreensSectionsResponse,
                newItem: CashRewardScreensSectionsResponse
            ): Boolean {
                // Contents are compared with equals on the whole response object.
                return oldItem == newItem
            }
        }
    }
}
