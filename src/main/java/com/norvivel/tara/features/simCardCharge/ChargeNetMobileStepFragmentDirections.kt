/*
 * Carries the mobile number, account and chosen operator from the charge flow's number step to its
 * amount step.
 */
package com.norvivel.tara.features.simCardCharge

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto

class ChargeNetMobileStepFragmentDirections private constructor() {
    /** To the charge screen (the amount step) with the number, account and the chosen operator. */
    data class ActionChargeNetMobileStepFragmentToChargeNetAmountStepFragment(
        val mobileNumber: String,
        val accountNumber: String,
        val chargeData: OperatorTypeDto
    ) : NavDirections {
        override val actionId: Int = R.id.action_chargeNetMobileStepFragment_to_chargeNetAmountStepFragment
        /**
         * This is a getter, so the bundle is rebuilt through ChargeFragmentArgs on each read and
         * its keys follow that class.
         */
        override val arguments: Bundle get() = ChargeFragmentArgs(mobileNumber, accountNumber, chargeData).toBundle()
    }

    companion object {
        /**
         * Returns the data class typed as NavDirections; as a data class, two actions built from
         * equal values compare equal.
         */
        fun actionChargeNetMobileStepFragmentToChargeNetAmountStepFragment(
            mobileNumber: String, accountNumber: String, chargeData: OperatorTypeDto
        ): NavDirections = ActionChargeNetMobileStepFragmentToChargeNetAmountStepFragment(mobileNumber, accountNumber, chargeData)
    }
}
