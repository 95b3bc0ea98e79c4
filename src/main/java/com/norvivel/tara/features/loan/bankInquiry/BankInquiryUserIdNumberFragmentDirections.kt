/*
 * Provides the argument-free action from the user id number step to the national code step.
 */
package com.norvivel.tara.features.loan.bankInquiry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class BankInquiryUserIdNumberFragmentDirections private constructor() {
    companion object {
        fun actionUserIdNumberToNationalCode(): NavDirections = ActionOnlyNavDirections(R.id.action_userIdNumber_to_nationalCode)
    }
}
