/*
 * Wraps DialogLoanCryptoTermsBinding.inflate as a function object so LoanCryptoTermsDialog can
 * hand it to FullScreenDialog to build its binding.
 */
package com.norvivel.tara.features.loan.crypto

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.databinding.DialogLoanCryptoTermsBinding

internal object DialogBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogLoanCryptoTermsBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogLoanCryptoTermsBinding {
        // Inflater, optional parent and attach flag pass straight through unchanged.
        return DialogLoanCryptoTermsBinding.inflate(p1, p2, p3)
    }
}
