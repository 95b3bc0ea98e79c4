/*
 * A bottom sheet whose confirm button sends a fragment result and then closes the sheet. onCreate
 * applies the bottom-sheet dialog style, and configureUI calls setBottomSheet and then wires the
 * button.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.kyc

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetMicroInvestmentKycBinding
import app.ui.util.setSafeOnClickListener as clickWithDebounce

class MicroInvestmentKycSheet :
    BaseBottomSheetDialogFragment<MicroInvestmentKycViewModel, SheetMicroInvestmentKycBinding>(
        SheetMicroInvestmentKycBinding::inflate
    ) {

    override fun configureUI() {
        setBottomSheet()
        // The !! throws if the binding is null when configureUI runs.
        binding!!.btnConfirm.clickWithDebounce(1000) {
            val result = Bundle()
            result.putBoolean("canProcess", true)
            // The result is sent under "requestKey" with canProcess set to true. Closing the sheet
            // any other way sends no result.
            setFragmentResult("requestKey", result)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // is called here in onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.ShapeAppearanceBottomSheetDialog
        )
    }
}
