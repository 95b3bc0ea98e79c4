/*
 * Navigation from the top-up landing screen: one argument-less action, and one to the terms and
 * conditions sheet carrying the purchase's account, provider, title and number.
 */
package com.norvivel.tara.features.topUp

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

object TopUpLandingFragmentDirections {
    /** The charge-phone screen is not in the first commit: its action has no destination. */
    fun actionTopUpLandingFragmentToTopUpChargePhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topUpLandingFragment_to_topUpChargePhoneFragment)

    fun actionTopUpLandingFragmentToTopUpTermsConditionsBottomSheet(accountNumber: String, providerName: String, purchaseTitle: String, purchaseNumber: String): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_topUpLandingFragment_to_topUpTermsConditionsBottomSheet
            // All four values are non-null strings stored under keys named after the parameters,
            // so the sheet can read each one by its parameter's name.
            override val arguments = bundleOf("accountNumber" to accountNumber, "providerName" to providerName, "purchaseTitle" to purchaseTitle, "purchaseNumber" to purchaseNumber)
        }
}
