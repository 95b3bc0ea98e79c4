/*
 * Creates a fresh BnplSpecCurrentInstallmentFragment on every invoke, serving as a no-argument
 * factory function.
 */
package com.norvivel.tara.features.bnplSpec

object CurrentInstallmentFragmentFactory : (() -> BnplSpecCurrentInstallmentFragment) {

    override fun invoke(): BnplSpecCurrentInstallmentFragment {
        return BnplSpecCurrentInstallmentFragment()
    }
}
