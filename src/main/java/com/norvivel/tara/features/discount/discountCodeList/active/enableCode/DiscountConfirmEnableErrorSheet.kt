/*
 * Shows a transparent bottom sheet with a single cancel button that only dismisses it; it is typed
 * with the confirm sheet's view model but never reads it.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.enableCode

import android.os.Bundle
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDiscountConfirmEnableErrorBinding
import app.ui.util.setSafeOnClickListener

class DiscountConfirmEnableErrorSheet :
    BaseBottomSheetDialogFragment<DiscountConfirmEnableViewModel, SheetDiscountConfirmEnableErrorBinding>(
        SheetDiscountConfirmEnableErrorBinding::inflate
    ) {

    override fun configureUI() {
        setBottomSheet()
        binding.btnCancel.setSafeOnClickListener(1000) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a dialog fragment reads it later, when it builds
        // its dialog.
        setStyle(STYLE_NORMAL, R.style.TransparentSheetDialog)
    }
}
