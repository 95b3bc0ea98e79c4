/*
 * Shows a bottom sheet whose body text is the description from its navigation arguments and whose
 * button closes it; the base sheet class supplies the binding and view model type, and
 * setBottomSheet is called last.
 */
package com.norvivel.tara.features.loan.b2c.address

import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetInquiryExpireBinding
import com.norvivel.tara.features.loan.b2c.condition.LoanConditionViewModel
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener

class InquiryExpireBottomSheet :
    BaseBottomSheetDialogFragment<LoanConditionViewModel, SheetInquiryExpireBinding>(
        bottomSheetInflate = SheetInquiryExpireBinding::inflate,
    ) {

    private val args: InquiryExpireBottomSheetArgs by navArgs()
    override fun configureUI() {
        binding!!.dialogBodyText.text = args.description
        binding!!.button.setDebouncedClickListener(1000) { dismiss() }
        setBottomSheet()
    }
}
