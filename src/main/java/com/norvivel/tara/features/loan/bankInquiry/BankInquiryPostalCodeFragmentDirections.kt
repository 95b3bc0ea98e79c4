/*
 * Provides the argument-free action from the bank inquiry postal code screen to the phone number
 * step.
 */
package com.norvivel.tara.features.loan.bankInquiry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class BankInquiryPostalCodeFragmentDirections private constructor() {
    companion object {
        fun actionPostalCodeToPhoneNumber(): NavDirections = ActionOnlyNavDirections(R.id.action_postalCode_to_phoneNumber)
    }
}
