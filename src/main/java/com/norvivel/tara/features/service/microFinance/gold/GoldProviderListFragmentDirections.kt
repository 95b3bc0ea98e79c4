/*
 * Builds the provider list's navigation to the gold info-entry screen, carrying the chosen
 * provider's id in the arguments bundle.
 */
package com.norvivel.tara.features.service.microFinance.gold

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import androidx.core.os.bundleOf

class GoldProviderListFragmentDirections private constructor() {
    companion object {
        fun actionGoldProviderListFragmentToGoldEnterInfoFragment(providerId: Long): NavDirections = object : NavDirections {
            override val actionId = R.id.action_goldProviderListFragment_to_goldEnterInfoFragment
            // The id goes in as a Long under "providerId", so the receiving screen must look it up
            // by that key and type.
            override val arguments = bundleOf("providerId" to providerId)
        }
    }
}
