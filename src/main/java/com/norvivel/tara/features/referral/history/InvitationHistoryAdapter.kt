/*
 * Shows UserActionRewardDto rows through a ListAdapter, which diffs each submitted list against
 * the previous one using one shared callback. Each bind also tells the holder whether its row is
 * last, so that row's divider can be hidden.
 */
package com.norvivel.tara.features.referral.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.referral.UserActionRewardDto
import com.norvivel.tara.databinding.ItemInvitationHistoryBinding

class InvitationHistoryAdapter :
    ListAdapter<UserActionRewardDto, InvitationHistoryItemViewHolder>(referralHistoryDiffUtil) {

    private class ReferralHistoryDiffCallback : DiffUtil.ItemCallback<UserActionRewardDto>() {
        override fun areItemsTheSame(oldItem: UserActionRewardDto, newItem: UserActionRewardDto): Boolean {
            // Identity is title plus createdAt, so two entries with the same title and date count
            // as one item when the diff detects moves and inserts.
            return oldItem.title == newItem.title && oldItem.createdAt == newItem.createdAt
        }

        override fun areContentsTheSame(oldItem: UserActionRewardDto, newItem: UserActionRewardDto): Boolean {
            // Changed contents are detected by == on the whole DTO, which triggers a rebind of
            // that row.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: InvitationHistoryItemViewHolder, position: Int) {
        holder.bind(
            info = currentList[position],
            hideLastDivider = position == currentList.lastIndex
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvitationHistoryItemViewHolder {
        return InvitationHistoryItemViewHolder(
            itemBinding = ItemInvitationHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        /**
         * The callback keeps no state, so a single instance serves every adapter.
         */
        private val referralHistoryDiffUtil = ReferralHistoryDiffCallback()
    }

}
