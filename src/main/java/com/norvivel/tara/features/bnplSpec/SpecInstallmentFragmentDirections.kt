/*
 * Builds two argument-free steps from the spec installment screen: one to the BNPL spec
 * installment list and one to the spec request screen. Only the companion is callable.
 */
package com.norvivel.tara.features.bnplSpec

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class SpecInstallmentFragmentDirections private constructor() {
    companion object {
        fun actionSpecInstallmentFragmentToBnplInstallmentSpecListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_specInstallmentFragment_to_bnplInstallmentSpecListFragment)
        fun actionSpecInstallmentFragmentToSpecRequestFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_specInstallmentFragment_to_specRequestFragment)
    }
}
