/*
 * Empty view model that gives the referral sheet's base class its required type.
 */
package com.norvivel.tara.features.referral

import com.norvivel.tara.appUtilities.base.BaseViewModel

class ReferralCheckingViewModel : BaseViewModel() {
}
