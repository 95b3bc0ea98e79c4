package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class FixedIncomeFundConfirmOtpFragmentDirections private constructor() {
    companion object {
        /**
         * The confirmed fund goes on to signing (the signature screen), by the action the confirmed
         * OTP takes in the app (0x7f0a01b6), with the confirmation and the fund's details.
         */
        fun actionFixedIncomeConfirmOtpToFixedIncomeSignDocument(
            statusFixedIncome: String?, code: String?, consent: String?, amount: Long, aiLoanRequestId: Long?, title: String
        ): NavDirections = object : NavDirections {
            override val actionId: Int get() = R.id.action_fixedIncomeConfirmOtp_to_fixedIncomeSignDocument
            override val arguments get() = bundleOf(
                "statusFixedIncome" to statusFixedIncome, "code" to code, "consent" to consent,
                "amount" to amount, "aiLoanRequestId" to aiLoanRequestId, "title" to title
            )
        }
    }
}
