/*
 * Shows the referral FAQ entries in a RecyclerView. ListAdapter compares each submitted list off
 * the main thread using the callback below, then onCreateViewHolder inflates an item binding and
 * onBindViewHolder hands each entry to ItemInvitationFaqViewHolder.bind.
 */
package com.norvivel.tara.features.referral.referralinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.databinding.ItemInvitationFaqBinding

class ReferralInvitationFaqAdapter :
    ListAdapter<ReferralFaqInfoModel, ItemInvitationFaqViewHolder>(invitationItemDiffUtil) {

    override fun onBindViewHolder(holder: ItemInvitationFaqViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemInvitationFaqViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the view itself; parent only
        // supplies layout params.
        val binding = ItemInvitationFaqBinding.inflate(inflater, parent, false)
        return ItemInvitationFaqViewHolder(binding)
    }

    companion object {
        private val invitationItemDiffUtil = object : DiffUtil.ItemCallback<ReferralFaqInfoModel>() {
            // Uses the model's equals, so any differing content rebinds that row.
            override fun areContentsTheSame(
                oldItem: ReferralFaqInfoModel,
                newItem: ReferralFaqInfoModel
            ): Boolean = oldItem == newItem

            // Identity is the title, so two entries with the same title count as one item, and a
            // changed answer animates as an update.
            override fun areItemsTheSame(
                oldItem: ReferralFaqInfoModel,
                newItem: ReferralFaqInfoModel
            ): Boolean = oldItem.title == newItem.title
        }
    }
}
