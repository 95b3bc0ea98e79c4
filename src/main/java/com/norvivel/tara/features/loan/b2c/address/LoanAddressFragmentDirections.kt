/*
 * Gives the loan address screen one argument-free action, to the inquiry search screen.
 */
package com.norvivel.tara.features.loan.b2c.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class LoanAddressFragmentDirections private constructor() {
    companion object {
        fun actionLoanAddressFragmentToSearchInquiryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loanAddressFragment_to_searchInquiryFragment)
    }
}
