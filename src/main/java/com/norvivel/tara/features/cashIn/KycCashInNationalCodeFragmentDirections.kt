/*
 * Builds the argument-free step from the KYC cash-in national-code screen to cash-in confirmation.
 * Only the companion function can be called.
 */
package com.norvivel.tara.features.cashIn

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class KycCashInNationalCodeFragmentDirections private constructor() {
    companion object {
        fun actionKycCashInNationalCodeFragmentToCashInConfirmationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_kycCashInNationalCodeFragment_to_cashInConfirmationFragment)
    }
}
