/*
 * A no-argument function object that creates a new BnplCurrentInstallmentFragment on every call,
 * with one shared instance in the companion.
 */
package com.norvivel.tara.features.bnpl

class CurrentInstallmentFragmentFactory : () -> BnplCurrentInstallmentFragment{
    override fun invoke(): BnplCurrentInstallmentFragment {
        return BnplCurrentInstallmentFragment()
    }
    companion object {
        val instance: CurrentInstallmentFragmentFactory =
            CurrentInstallmentFragmentFactory()
    }

}
