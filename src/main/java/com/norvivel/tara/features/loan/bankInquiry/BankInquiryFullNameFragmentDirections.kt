/*
 * Provides the one argument-free action from the bank inquiry full name screen to the phone number
 * screen.
 */
package com.norvivel.tara.features.loan.bankInquiry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class BankInquiryFullNameFragmentDirections private constructor() {
    companion object {
        fun actionBankInquiryFullNameFragmentToBankInquiryPhoneNumberFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_bankInquiryFullNameFragment_to_bankInquiryPhoneNumberFragment)
    }
}
