/*
 * Shows a bottom sheet built from the no-referral-count layout; its dismiss button closes the
 * sheet.
 */
package com.norvivel.tara.features.referral.noinvitationcode

import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetNoReferralCountAvailableBinding
import app.ui.util.setSafeOnClickListener

class NoInvitationCodeAvailableSheet :
    BaseBottomSheetDialogFragment<NoInvitationCodeAvailableViewModel, SheetNoReferralCountAvailableBinding>(
        SheetNoReferralCountAvailableBinding::inflate,
    ) {

    override fun configureUI() {
        // Debounced click: repeated taps within 1000 ms are ignored
        binding.btnNoInvitationDismiss.setSafeOnClickListener(1000) {
            // The debounce above keeps a quick double tap from calling dismiss twice.
            dismiss()
        }
    }
}
