/*
 * Shows sent gift card history entries in a RecyclerView, using ListAdapter to diff each submitted
 * list off the main thread. Each row inflates the same ItemHistoryGiftCardBinding as the received
 * list and passes its entry to HistorySentGiftCardViewHolder.bind. Entries are matched by creation
 * time and redrawn only when they are no longer equal.
 */
package com.norvivel.tara.features.giftCard.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.giftCard.HistoryItemGiftCardDto
import com.norvivel.tara.databinding.ItemHistoryGiftCardBinding

class HistorySentGiftCardAdapter :
    ListAdapter<HistoryItemGiftCardDto, HistorySentGiftCardViewHolder>(diffCallback) {

    private class ItemDiffCallback : DiffUtil.ItemCallback<HistoryItemGiftCardDto>() {
        /**
         * Row identity is the createTime string alone, so two entries with the same timestamp
         * count as one row.
         */
        override fun areItemsTheSame(
            oldItem: HistoryItemGiftCardDto, newItem: HistoryItemGiftCardDto
        ): Boolean = oldItem.createTime == newItem.createTime

        /**
         * Uses the DTO's equals to decide whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(
            oldItem: HistoryItemGiftCardDto, newItem: HistoryItemGiftCardDto
        ): Boolean = oldItem == newItem
    }

    override fun onBindViewHolder(holder: HistorySentGiftCardViewHolder, position: Int) {
        // A null entry is skipped, so the recycled holder keeps its previous contents.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistorySentGiftCardViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return HistorySentGiftCardViewHolder(
            ItemHistoryGiftCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    companion object {
        /**
         * One stateless callback instance is shared by every adapter of this class.
         */
        private val diffCallback = ItemDiffCallback()
    }
}
