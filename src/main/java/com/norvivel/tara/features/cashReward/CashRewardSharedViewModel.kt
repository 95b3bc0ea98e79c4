/*
 * Holds two lists of cash-reward screen sections and a CashRewardDto in a view model obtained with
 * activityViewModels. Fragments of the same activity can share them. All three start null until a
 * caller assigns them.
 */
package com.norvivel.tara.features.cashReward

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.config.CashRewardDto
import com.norvivel.tara.data.config.CashRewardScreensSectionsResponse

class CashRewardSharedViewModel: ViewModel() {
    var cashRewardScreen1: ArrayList<CashRewardScreensSectionsResponse>? =
        null
    var cashRewardScreen2: ArrayList<CashRewardScreensSectionsResponse>? =
        null
    var cashRewardDto: CashRewardDto? = null
}
