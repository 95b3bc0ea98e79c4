/*
 * Builds the argument-free step from the BNPL installment screen to bnplInstallmentCopFragment.
 * Only the companion function can be called.
 */
package com.norvivel.tara.features.bnpl

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class BnplInstallmentFragmentDirections private constructor() {
    companion object {
        fun actionBnplInstallmentFragmentToBnplInstallmentCopFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_bnplInstallmentFragment_to_bnplInstallmentCopFragment)
    }
}
