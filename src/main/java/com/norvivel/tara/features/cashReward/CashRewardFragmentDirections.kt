/*
 * Builds the argument-free step from the cash reward screen to its tutorial. Only the companion
 * function can be called.
 */
package com.norvivel.tara.features.cashReward

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class CashRewardFragmentDirections private constructor() {
    companion object {
        fun actionCashRewardFragmentToCashRewardTutorialFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cashRewardFragment_to_cashRewardTutorialFragment)
    }
}
