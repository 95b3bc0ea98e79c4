/*
 * Navigation targets for the referral dashboard; because the interface is sealed, a when over them
 * can be exhaustive.
 */
package com.norvivel.tara.features.referral.referralinfo

import com.norvivel.tara.data.referral.UserActionRewardDto

sealed interface ReferralDashBoardNavigation {
    /**
     * Items default to null, so history can be opened without a list.
     */
    data class NavigateToInvitationHistory(val items: List<UserActionRewardDto>? = null) :
        ReferralDashBoardNavigation

    data class ShareReferralCode(val description: String) : ReferralDashBoardNavigation
    object NavigateBack : ReferralDashBoardNavigation
}
