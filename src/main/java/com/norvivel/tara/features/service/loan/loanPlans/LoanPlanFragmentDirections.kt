/*
 * Gives the loan plan screen one argument-free action to the main loan hub.
 */
package com.norvivel.tara.features.service.loan.loanPlans

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class LoanPlanFragmentDirections private constructor() {
    companion object {
        /**
         * The hub receives no arguments from this action.
         */
        fun actionLoanPlanFragmentToMainLoanHubFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loanPlanFragment_to_mainLoanHubFragment)
    }
}
