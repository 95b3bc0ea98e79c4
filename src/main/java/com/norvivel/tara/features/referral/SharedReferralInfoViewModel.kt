/*
 * Activity-shared holder for referral user actions; the list stays null until something assigns
 * it.
 */
package com.norvivel.tara.features.referral

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.referral.UserActionRewardDto

class SharedReferralInfoViewModel : ViewModel() {

    var referralUserActions: List<UserActionRewardDto>? = null

}
