/*
 * Bottom sheet showing an invitation alert layout that closes when its close text is tapped.
 */
package com.norvivel.tara.features.bnpl.sheets

import android.os.Bundle

import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetBnplInvitationNeedAlertBinding

class BnplInvitationNeedAlertBottomSheet :
    BaseBottomSheetDialogFragment<BnplInvitationNeedAlertViewModel, SheetBnplInvitationNeedAlertBinding>(
        SheetBnplInvitationNeedAlertBinding::inflate
    ) {

    /**
     * Only delegates to the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun configureUI() {
        // Tapping the close text dismisses the sheet.
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }
}
