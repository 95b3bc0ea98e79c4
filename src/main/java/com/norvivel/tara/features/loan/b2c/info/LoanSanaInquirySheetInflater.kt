/*
 * Builds the view binding for the inquiry bottom sheet, in the three-argument function form that
 * the sheet's base class takes as bottomSheetInflate.
 */
package com.norvivel.tara.features.loan.b2c.info

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.databinding.SheetLoanSanaInquiryBinding

class LoanSanaInquirySheetInflater :
    Function3<LayoutInflater, @kotlin.jvm.JvmSuppressWildcards ViewGroup?, @kotlin.jvm.JvmSuppressWildcards Boolean, SheetLoanSanaInquiryBinding> {

    companion object {
        /**
         * This single shared instance is the one passed to the base class constructor in
         * LoanSanaInquirySheet.
         */
        val inflater = LoanSanaInquirySheetInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): SheetLoanSanaInquiryBinding {
        return SheetLoanSanaInquiryBinding.inflate(
            inflater, viewGroup, attachToRoot
        )
    }
}
