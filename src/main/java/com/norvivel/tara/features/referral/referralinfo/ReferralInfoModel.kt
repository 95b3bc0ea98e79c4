/*
 * Holds the referral screen state; a null bannerUrl and a false isReferralFetched mark the parts
 * still to fetch.
 */
package com.norvivel.tara.features.referral.referralinfo

import com.norvivel.tara.data.referral.UserActionRewardDto

data class ReferralInfoModel(
    val totalInvitation: Long = 0,
    val invitationCode: String? = "",
    val faqItems: List<ReferralFaqInfoModel> = emptyList(),
    val bannerUrl: String? = null,
    val actions: List<UserActionRewardDto>? = null,
    val isReferralFetched: Boolean = false
)
