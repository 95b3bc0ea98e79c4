/*
 * Fills one FAQ recycler row: title and description are copied as they are, and the numeric value
 * is formatted and put into a string resource template.
 */
package com.norvivel.tara.features.referral.referralinfo

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.databinding.ItemInvitationFaqBinding
import app.validation.InputValidator
class ItemInvitationFaqViewHolder(
    val binding: ItemInvitationFaqBinding,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(info: ReferralFaqInfoModel) {
        binding.txtReferralFaqTitle.text = info.title
        binding.txtReferralFaqDescription.text = info.description
        // The template gets the formatted text rather than the raw Long.
        binding.txtReferralFaqSubDescription.text =
            binding.root.context.getString(
                R.string.invitation_faq_value,
                InputValidator.formatNumber(info.value),
            )
    }

    companion object
}
