/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.norvivel.tara.features.cashReward

import com.norvivel.tara.appUtilities.base.BaseViewModel

class DescriptionCashRewardViewModel: BaseViewModel() {
}
