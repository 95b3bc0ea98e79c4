/*
 * Builds the argument-free step from installmentFragment2 to the list of all installment history.
 * Only the companion function can be called.
 */
package com.norvivel.tara.features.bnpl

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class InstallmentFragmentDirections private constructor() {
    companion object {
        fun actionInstallmentFragment2ToInstallmentHistoryAllFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_installmentFragment2_to_installmentHistoryAllFragment)
    }
}
