/*
 * Binds one UserActionRewardDto to a history row. It sets the title and the date text as given,
 * then formats the reward amount into the toman amount string, and shows or hides the row's
 * divider.
 */
package com.norvivel.tara.features.referral.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.referral.UserActionRewardDto
import com.norvivel.tara.databinding.ItemInvitationHistoryBinding
import app.ui.util.hide
import app.format.groupThousands

class InvitationHistoryItemViewHolder(val itemBinding: ItemInvitationHistoryBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(info: UserActionRewardDto, hideLastDivider: Boolean) {
        // Recycled holders must show the divider again when they no longer hold the last item
        if (hideLastDivider)
            itemBinding.dividerItemReferralHistory.hide()
        else
            itemBinding.dividerItemReferralHistory.visibility = View.VISIBLE

        itemBinding.txtReferralHistoryTitle.text = info.title
        itemBinding.txtReferralHistoryDate.text = info.createdAt
        // The amount's toString text goes through groupThousands; a null amount shows "0" without
        // grouping.
        itemBinding.txtReferralHistoryAmount.text =
            itemBinding.root.context.getString(
                R.string.amount_with_toman_value,
                info.rewardAmount?.toString()?.groupThousands() ?: "0"
            )
    }

}
