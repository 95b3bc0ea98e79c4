/*
 * Holds the micro-investing dashboard's two navigation actions: one to the info screen with no
 * arguments, and one to a provider's gold dashboard carrying that provider's id.
 */
package com.norvivel.tara.features.service.microFinance.gold.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import androidx.core.os.bundleOf

class MicroInvestingDashboardFragmentDirections private constructor() {
    companion object {
        fun actionToMicroInvestingInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_microInvestingInfoFragment)
        fun actionToGoldDashboardFragment(providerId: Long): NavDirections = object : NavDirections {
            override val actionId = R.id.action_to_goldDashboardFragment
            // Stored as a Long under "providerId".
            override val arguments = bundleOf("providerId" to providerId)
        }
    }
}
