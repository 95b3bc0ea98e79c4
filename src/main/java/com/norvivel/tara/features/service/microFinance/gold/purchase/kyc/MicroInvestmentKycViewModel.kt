/*
 * Declares an empty view model adding nothing to BaseViewModel.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.kyc

import com.norvivel.tara.appUtilities.base.BaseViewModel

class MicroInvestmentKycViewModel : BaseViewModel() {

}
