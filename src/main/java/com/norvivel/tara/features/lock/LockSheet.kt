/*
 * Shows a locked-state sheet whose only action, the close button, dismisses it; it uses the bottom
 * sheet theme and observes nothing.
 */
package com.norvivel.tara.features.lock

import android.os.Bundle
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetLockBinding

class LockSheet : BaseBottomSheetDialogFragment<LockViewModel, SheetLockBinding>(
    SheetLockBinding::inflate
) {

    override fun configureUI() {
        binding.btnLockedClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the theme is set before the dialog is created.
        this.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun configureObservers() {

    }
}
