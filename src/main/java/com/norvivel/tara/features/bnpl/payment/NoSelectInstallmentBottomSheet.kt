/*
 * Shows a warning sheet whose only action is the understand button, which dismisses it;
 * configureUI sets up nothing else.
 */
package com.norvivel.tara.features.bnpl.payment

import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetNoSelectionWarningBinding
import com.norvivel.tara.features.lock.LockViewModel

class NoSelectInstallmentBottomSheet :
    BaseBottomSheetDialogFragment<LockViewModel, SheetNoSelectionWarningBinding>(
        bottomSheetInflate = SheetNoSelectionWarningBinding::inflate
    ) {

    override fun configureUI() {
        binding.btnUnderstand.setOnClickListener { dismiss() }
    }

}
