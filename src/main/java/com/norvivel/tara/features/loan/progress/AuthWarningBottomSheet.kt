/*
 * Presents a bottom sheet themed with CustomBottomSheetDialog whose auth button just closes it,
 * using BankInquiryViewModel and SheetBindingInflater for its view model and binding.
 */
package com.norvivel.tara.features.loan.progress

import android.os.Bundle
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetNoAuthBinding
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryViewModel

class AuthWarningBottomSheet :
    BaseBottomSheetDialogFragment<BankInquiryViewModel, SheetNoAuthBinding>(SheetBindingInflater) {
    override fun configureUI() {
        binding.btnAuth.setDebouncedClick(1000) {
            dismiss()
        }
        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style in onCreate puts it in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }
}
