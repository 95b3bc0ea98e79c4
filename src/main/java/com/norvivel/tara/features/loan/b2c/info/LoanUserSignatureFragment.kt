/*
 * Lets the user draw a signature and enables the upload button only once the pad holds one. The
 * pad's listener stores the bitmap and sets the signaturePreview and signatureUpload flags.
 * Clearing the pad resets both flags and swaps back from the preview to the drawing view. The
 * observers are tied to the view lifecycle, so they stop delivering once the view is destroyed.
 * The shared view model is scoped to the activity, so it is the same instance the other loan
 * screens hold.
 */
package com.norvivel.tara.features.loan.b2c.info

import android.graphics.Bitmap
import androidx.fragment.app.activityViewModels
import app.callback.FragmentClickDispatcher
import app.dispatch.CallbackDispatcher
import app.dispatch.CallbackDispatcher2
import app.ui.callbacks4.LambdaDispatcher
import app.ui.util.hide
import app.ui.util.setSafeOnClickListener as setOnDebouncedClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.show
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.appUtilities.util.ui.sign.SignaturePad
import com.norvivel.tara.databinding.FragmentUserSignatureBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel

class LoanUserSignatureFragment :
    BaseFragment<CompleteInfoViewModel, FragmentUserSignatureBinding>(
        FragmentUserSignatureBinding::inflate
    ) {

    /**
     * Activity-scoped, so this fragment and the other loan screens work on one instance.
     */
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    /**
     * Set to false on every new signature and on every clear, so a fresh drawing always starts out
     * not uploaded.
     */
    var signatureUpload: Boolean = false
    /**
     * Becomes true only through onSigned and false again on clear.
     */
    var signaturePreview: Boolean = false
    /**
     * Holds the pad's bitmap from the most recent onSigned call, and becomes null after a clear.
     */
    var signature: Bitmap? = null

    override fun configureObservers() {
        // A successful upload moves on to the next loan step; the user's info keeps the shared
        // birthday, which the other loan screens read, up to date.
        viewModel.uploadCustomerInfoResult.observe(viewLifecycleOwner, LambdaDispatcher(this, 10)::invoke)
        viewModel.userInfo.observe(viewLifecycleOwner, CallbackDispatcher(this, 7)::invoke)
    }

    override fun configureUI() {
        // The start icon's click goes to the fragment through the dispatcher, and the title is
        // left empty on purpose.
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_bold_arrow_right, null, FragmentClickDispatcher(this, 5)),
                title = "",
                isTransparent = false
            )
        )
        showMainToolbar()

        // Disabled until onSigned fires, so no upload can start from an empty pad.
        binding?.btnUpload?.isEnabled = false

        // The 1000 ms debounce keeps a double tap from sending two uploads. The first tap shows
        // the preview; the next one uploads the signature as a JPEG with the loan answers.
        binding?.btnUpload?.setOnDebouncedClickListener(1000, CallbackDispatcher2(this, 14))
        // This only clears the pad; the flags and views are reset in onSignatureCleared.
        binding?.btnDelete?.setOnDebouncedClickListener(1000) {
            binding?.signaturePad?.clear()
        }

        binding?.signaturePad?.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onSigned() {
                binding?.btnUpload?.isEnabled = true
                binding?.btnUpload?.setImageResource(R.drawable.ic_add_photo)
                // This takes a new bitmap on each onSigned call, so later strokes replace the
                // earlier capture.
                signature = binding?.signaturePad?.signatureBitmap
                signaturePreview = true
                signatureUpload = false
            }

            override fun onSignatureCleared() {
                signature = null
                binding?.btnUpload?.isEnabled = false
                signaturePreview = false
                signatureUpload = false
                // Hides the preview, shows the drawing area again and hides the delete button,
                // returning the screen to its unsigned state.
                binding?.constraintPreview.hide()
                binding?.constraintSignature.show()
                binding?.btnDelete.hide()
            }
        })
    }

}
