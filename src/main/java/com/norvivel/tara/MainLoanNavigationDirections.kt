/*
 * One factory for a global action that carries no arguments; the private constructor leaves the
 * companion as the only way in.
 */
package com.norvivel.tara

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** Global actions of the loan navigation. */
class MainLoanNavigationDirections private constructor() {
    companion object {
        fun actionGlobalContractCreditWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_contractCreditWebViewFragment)
    }
}
