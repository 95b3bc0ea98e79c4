package com.norvivel.tara.features.loan.b2c.info

import android.graphics.Bitmap
import androidx.fragment.app.activityViewModels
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

    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    var signatureUpload: Boolean = false
    var signaturePreview: Boolean = false
    var signature: Bitmap? = null

    override fun configureObservers() {
        // Only a successful upload is acted on: it triggers a fresh user-info fetch. Errors and
        // loading states are ignored on this screen.
        viewModel.uploadCustomerInfoResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is UiState.Success -> {
                    viewModel.fetchUserInfo()
                }

                is UiState.Error -> {}
                UiState.Loading -> {}
            }
        }

        viewModel.userInfo.observe(viewLifecycleOwner) { result ->
            when (result) {
                is UiState.Success -> {
                    // The shared view model is activity-scoped, so the refreshed info reaches the
                    // other loan screens in the same activity.
                    sharedViewModel.config(result.data)
                }

                is UiState.Error -> {}
                is UiState.Loading -> {}
            }
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                leftIcon = IconDefinition(2131231934, null) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                },
                title = "",
                isTransparent = false
            )
        )
        showMainToolbar()

        // Upload stays disabled until the pad reports a finished signature.
        binding?.btnUpload?.isEnabled = false

        // The 1000 ms debounce keeps a double tap from sending two uploads. With no captured
        // bitmap, nothing is sent.
        binding?.btnUpload?.setOnDebouncedClickListener(1000) {
            signatureUpload = true
            val image = signature
            if (image != null) {
                viewModel.uploadCustomerInfo(image)
            }
        }
        binding?.btnDelete?.setOnDebouncedClickListener(1000) {
            binding?.signaturePad?.clear()
        }

        binding?.signaturePad?.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onSigned() {
                binding?.btnUpload?.isEnabled = true
                binding?.btnUpload?.setImageResource(R.drawable.ic_add_photo)
                // The bitmap is re-read on every onSigned, so later strokes replace the earlier
                // capture.
                signature = binding?.signaturePad?.signatureBitmap
                signaturePreview = true
                signatureUpload = false
            }

            override fun onSignatureCleared() {
                // Dropping the bitmap means a later upload tap sends nothing until the user signs
                // again.
                signature = null
                binding?.btnUpload?.isEnabled = false
                signaturePreview = false
                signatureUpload = false
                binding?.constraintPreview.hide()
                binding?.constraintSignature.show()
                binding?.btnDelete.hide()
            }
        })
    }

}
