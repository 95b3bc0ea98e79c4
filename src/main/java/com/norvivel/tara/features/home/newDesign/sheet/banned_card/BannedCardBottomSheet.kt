/*
 * Shows a bottom sheet built on the shared base dialog fragment with SheetBannedBinding. Its only
 * behaviour is that a tap on the pay-installment button dismisses the sheet, through
 * setSafeOnClickListener with the argument 1000.
 */
package com.norvivel.tara.features.home.newDesign.sheet.banned_card

import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetBannedBinding
import app.ui.util.setSafeOnClickListener

class BannedCardBottomSheet : BaseBottomSheetDialogFragment<BannedCardViewModel, SheetBannedBinding>(SheetBannedBinding::inflate) {

    override fun configureUI() {
        binding.btnPayInstallment.setSafeOnClickListener(1000) {
            dismiss()
        }
        }
}
