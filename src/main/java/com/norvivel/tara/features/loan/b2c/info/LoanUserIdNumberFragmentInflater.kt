/*
 * Builds the view binding for the ID-number fragment, in the three-argument function form that
 * BaseFragment takes as fragmentInflate.
 */
package com.norvivel.tara.features.loan.b2c.info

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.databinding.FragmentBankInquiryUserIdNumberBinding

class LoanUserIdNumberFragmentInflater :
    Function3<LayoutInflater, @kotlin.jvm.JvmSuppressWildcards ViewGroup?, @kotlin.jvm.JvmSuppressWildcards Boolean, FragmentBankInquiryUserIdNumberBinding> {

    companion object {
        /**
         * This single shared instance is the one passed to the base class constructor in
         * LoanUserIdNumberFragment.
         */
        val inflater = LoanUserIdNumberFragmentInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentBankInquiryUserIdNumberBinding {
        return FragmentBankInquiryUserIdNumberBinding.inflate(
            inflater, viewGroup, attachToRoot
        )
    }
}
