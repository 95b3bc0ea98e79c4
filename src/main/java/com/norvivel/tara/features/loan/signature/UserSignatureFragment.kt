/*
 * Lets the user draw a signature for the bank inquiry and send it on. The pad's listener keeps
 * signature, signaturePreview and signatureUpload in step with the drawing: a finished stroke
 * stores the bitmap and enables upload, and clearing resets all three. The delete button undoes a
 * preview and returns to the drawing area. BankInquiryViewModel's upload result is observed to
 * continue the flow.
 */
package com.norvivel.tara.features.loan.signature

import android.graphics.Bitmap
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.appUtilities.util.ui.sign.SignaturePad
import com.norvivel.tara.databinding.FragmentUserSignatureBinding
import com.norvivel.tara.features.loan.bankInquiry.BankInquirySharedViewModel
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryViewModel
import app.ui.util.hide as gone
import app.ui.util.setSafeOnClickListener as setOnDebounceClickListener
import app.ui.util.setToolbarConfig2
import app.ui.util.showMainToolbar
import app.ui.util.show as visible

class UserSignatureFragment :
    BaseFragment<BankInquiryViewModel, FragmentUserSignatureBinding>(FragmentUserSignatureBinding::inflate) {

    /**
     * Latest bitmap from the pad; null when nothing is drawn or after the preview is deleted.
     */
    var signature: Bitmap? = null

    /**
     * True after a stroke until delete or clear; the delete button acts only while it is true.
     */
    var signaturePreview: Boolean = false

    var signatureUpload: Boolean = false

    /**
     * Scoped to the activity, so it is shared with other fragments there and outlives this one.
     */
    val sharedViewModel by activityViewModels<BankInquirySharedViewModel>()


    override fun configureObservers() {

        // The uploaded details and signature move the inquiry on.
        viewModel.uploadCustomerInfoResult.observe(viewLifecycleOwner, app.ui.callbacks3.UiCallback(this, 18)::invoke)
    }

    override fun configureUI() {

        // Toolbar configuration
        setToolbarConfig2(
            ToolbarConfig(
                IconDefinition(
                    R.drawable.ic_close,
                    null,
                    { findNavController().popBackStack() }
                ),
                "",
                0,
                null,
                false
            )
        )
        showMainToolbar()

        // Upload stays disabled until onSigned reports a drawing.
        binding?.btnUpload?.isEnabled = false

        // The 1000 ms debounce and the signatureUpload flag together block double submissions.
        // The first tap shows the drawn signature's preview, the next sends it with the inquiry's details.
        binding?.btnUpload?.setOnDebounceClickListener(1000, app.ui.callbacks4.CallbackDispatcher2(this, 19))

        binding?.btnDelete?.setOnDebounceClickListener(1000) {
            if (signaturePreview) {

                binding?.constraintPreview.gone()
                binding?.constraintSignature.visible()

                signaturePreview = false
                signatureUpload = false

                // With the bitmap dropped, another stroke is needed before a signature exists
                // again.
                signature = null
                binding?.btnDelete.gone()
            }
        }

        binding?.signaturePad?.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onSigned() {
                binding?.btnUpload?.isEnabled = true
                binding?.btnUpload?.setImageResource(R.drawable.ic_upload)
                signature = binding?.signaturePad?.signatureBitmap
                signaturePreview = true
                // A new stroke resets signatureUpload, so any earlier preview step no longer
                // counts.
                signatureUpload = false
            }

            override fun onClear() {
                // Unlike delete, clearing the pad also disables upload.
                binding?.btnUpload?.isEnabled = false

                signaturePreview = false
                signatureUpload = false
                binding?.constraintPreview.gone()
                binding?.constraintSignature.visible()

                signature = null
                binding?.btnDelete.gone()
            }
        })
    }
}
