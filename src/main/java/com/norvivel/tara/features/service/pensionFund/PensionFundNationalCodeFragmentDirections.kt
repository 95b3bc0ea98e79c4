/*
 * One argument-less action, from the pension fund national-code screen to its confirmation.
 */
package com.norvivel.tara.features.service.pensionFund

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class PensionFundNationalCodeFragmentDirections private constructor() {
    companion object {
        fun actionConfirmPensionFund(): NavDirections = ActionOnlyNavDirections(R.id.action_confirmPensionFund)
    }
}
