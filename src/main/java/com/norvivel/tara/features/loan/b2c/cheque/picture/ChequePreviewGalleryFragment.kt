/*
 * The image is shown from the URI held by the shared cheque view model, but the upload uses its
 * finalImageData, so the earlier screen must set both. Confirming resizes the image to a file,
 * starts the button's loading and sends the file. The two result observers then take over.
 */
package com.norvivel.tara.features.loan.b2c.cheque.picture

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.ImageUtils
import com.norvivel.tara.databinding.FragmentChequePreviewGalleryBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.cheque.ChequePictureSharedViewModel

/**
 * Shows the cheque picture picked from the gallery; confirming uploads it and registers the document,
 * then the cheque registration step opens.
 */
class ChequePreviewGalleryFragment :
    BaseFragment<ChequePreviewGalleryViewModel, FragmentChequePreviewGalleryBinding>(
        FragmentChequePreviewGalleryBinding::inflate
    ) {

    val chequePictureViewModel: ChequePictureSharedViewModel by activityViewModels()
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    override fun configureUI() {
        hideMainToolbar()
        binding?.apply {
            authStepperView.activeInactiveStep(2)
            // With no stored URI the image view keeps whatever it already shows.
            chequePictureViewModel.imagePathForGallery?.let { imgCheque.setImageURI(it) }
            imgBack.setOnClickListener(app.ui.callbacks2.NavigationClickListener(this@ChequePreviewGalleryFragment, 1))
            btnNotOk.setOnClickListener { activity?.onBackPressed() }
            btnOk.setSafeOnClickListener(1000) { upload() }
        }
    }

    override fun configureObservers() {
        // The upload stops the button's loading; the registered document opens the cheque-number step.
        viewModel.uploadFileResult.observe(viewLifecycleOwner, app.ui.callbacks4.LambdaDispatcher(this, 5)::invoke)
        viewModel.uploadFileStep2Result.observe(viewLifecycleOwner, app.ui.callbacks4.AcceptorScreenContent(this, 7)::invoke)
    }

    private fun upload() {
        // Returns before any loading starts when there is no image or resizing yields null, so the
        // button is never left loading.
        val file = chequePictureViewModel.finalImageData?.let { ImageUtils.saveImageResized(it, requireContext()) } ?: return
        binding?.btnOk?.showLoading()
        // The last two arguments are null here, and the contract id is null when the hub response
        // or its user info is missing.
        viewModel.uploadChequeFile(
            file, "image", "kyc.cheque", "kyc_cheque",
            sharedViewModel.hubResponseDto?.customerUserInfo?.contractId, null, null
        )
    }
}
