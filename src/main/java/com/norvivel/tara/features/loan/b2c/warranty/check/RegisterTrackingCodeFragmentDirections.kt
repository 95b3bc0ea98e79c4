/*
 * Supplies the two argument-free navigation actions that leave the tracking code registration
 * screen: one to the buy product hub and one to the postal address screen. Each call returns a new
 * ActionOnlyNavDirections with an empty arguments bundle.
 */
package com.norvivel.tara.features.loan.b2c.warranty.check

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class RegisterTrackingCodeFragmentDirections private constructor() {
    companion object {
        fun actionRegisterTrackingCodeFragmentToBuyProductHubFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registerTrackingCodeFragment_to_buyProductHubFragment)
        fun actionRegisterTrackingCodeFragmentToPostalAddressFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registerTrackingCodeFragment_to_postalAddressFragment)
    }
}
