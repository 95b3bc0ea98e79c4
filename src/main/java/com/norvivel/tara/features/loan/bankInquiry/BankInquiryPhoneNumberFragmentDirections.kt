/*
 * Provides the one argument-free action from the bank inquiry phone number screen to the loading
 * screen.
 */
package com.norvivel.tara.features.loan.bankInquiry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class BankInquiryPhoneNumberFragmentDirections private constructor() {
    companion object {
        fun actionBankInquiryPhoneNumberFragmentToBankInquiryLoadingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_bankInquiryPhoneNumberFragment_to_bankInquiryLoadingFragment)
    }
}
