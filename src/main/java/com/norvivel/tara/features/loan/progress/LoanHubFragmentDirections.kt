/*
 * Lists the navigation actions that leave the loan hub. Four take no arguments and go to the
 * contract, signCont, bank inquiry and inquiries screens. One more goes to the inquiries screen
 * with a type string.
 */
package com.norvivel.tara.features.loan.progress

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import androidx.core.os.bundleOf

class LoanHubFragmentDirections private constructor() {
    companion object {
        fun actionHubFragmentToContractFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_hubFragment_to_contractFragment)
        fun actionHubFragmentToSignContFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_hubFragment_to_signContFragment)
        fun actionLoanHubFragmentToBankInquiryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loanHubFragment_to_bankInquiryFragment)
        fun actionNoAccountUserToInquiriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_noAccountUser_to_inquiriesFragment)
        /**
         * Unlike the argument-free inquiries action, this one carries the type under the key type,
         * in a bundle built once with the directions object.
         */
        fun actionToInquiriesFragment(type: String): NavDirections = object : NavDirections {
            override val actionId = R.id.action_to_inquiriesFragment
            override val arguments = bundleOf("type" to type)
        }
    }
}
