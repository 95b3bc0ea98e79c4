/*
 * A bottom sheet built from its view binding; its only behaviour is a close button that dismisses
 * it.
 */
package com.norvivel.tara.features.loan.b2c

import app.ui.util.ViewUtils2 as ViewUtils
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetWaitingRegisterCertificateBinding
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel

class WaitingRegisterCertificateFragment : BaseBottomSheetDialogFragment<UploadFileViewModel, SheetWaitingRegisterCertificateBinding>(SheetWaitingRegisterCertificateBinding::inflate) {

    override fun configureUI() {
        // Dismissal goes through setSafeClickListener with an argument of 1000 rather than a plain
        // click listener.
        ViewUtils.setSafeClickListener(binding.btnClose, 1000) {
            dismiss()
        }
    }
}
