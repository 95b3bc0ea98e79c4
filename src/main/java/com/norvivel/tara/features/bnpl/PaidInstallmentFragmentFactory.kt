/*
 * A no-argument function object that builds a new BnplPaidInstallmentFragment on each call, with
 * one shared instance in the companion.
 */
package com.norvivel.tara.features.bnpl

class PaidInstallmentFragmentFactory : () -> BnplPaidInstallmentFragment{
    override fun invoke(): BnplPaidInstallmentFragment {
        return BnplPaidInstallmentFragment()
    }
    companion object {
        val instance: PaidInstallmentFragmentFactory =
            PaidInstallmentFragmentFactory()
    }

}
