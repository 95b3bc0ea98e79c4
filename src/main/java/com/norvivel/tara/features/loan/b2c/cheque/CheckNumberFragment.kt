/*
 * Drives the cheque number step. Continue reads the typed number and, based on the shared loan
 * status, either registers it against the stored document or uploads the resized cheque picture
 * with it. The button's loading state blocks repeat taps, and either upload's result clears it. A
 * successful second-stage result leaves the screen.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.ui.util.ViewUtils2
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.ImageUtils
import com.norvivel.tara.databinding.FragmentCheckNumberBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel

/**
 * Cheque step of the B2C loan: the user enters the cheque's number; the captured cheque picture is
 * uploaded with it, or in the retry flows only the number is registered with the earlier document.
 */
class CheckNumberFragment :
    BaseFragment<CheckNumberViewModel, FragmentCheckNumberBinding>(FragmentCheckNumberBinding::inflate) {

    /**
     * Both view models are scoped to the activity, so the loan status and the cheque picture come
     * from earlier screens; the picture model is a Lazy that is read through value.
     */
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()
    val chequePictureViewModel = activityViewModels<ChequePictureSharedViewModel>()

    override fun configureUI() {
        binding?.apply {
            authStepperView.activeInactiveStep(2)
            imgBack.setOnClickListener { activity?.onBackPressed() }
            btnContinue.setOnClickListener { onContinue() }
        }
    }

    override fun configureObservers() {
        viewModel.uploadFileResult.observe(viewLifecycleOwner, Observer { binding?.btnContinue?.hideLoading() })
        viewModel.uploadFileStep2Result.observe(viewLifecycleOwner, Observer {
            binding?.btnContinue?.hideLoading()
            if (it) activity?.onBackPressed()
        })
    }

    private fun onContinue() {
        ViewUtils2.hideKeyboard(this)
        val button = binding?.btnContinue ?: return
        // A loading button means a request is already running, so a second tap does nothing.
        if (button.loading) return
        val code = binding?.etCode?.text.toString()
        val contractId = sharedViewModel.hubResponseDto?.customerUserInfo?.contractId
        // The two retry statuses send no picture and only register the number with the earlier
        // docId and docUrl; any other status, including null, uploads the picture.
        when (sharedViewModel.currentStatus) {
            "WARRANTY_CHECK_RETRY", "WARRANTY_CHECK_FAILED_REGISTER" -> viewModel.uploadFileStep2V5(
                contractId, sharedViewModel.loanCategoryElementId, sharedViewModel.docId, sharedViewModel.docUrl, code
            )
            else -> {
                // The camera's picture, or the one picked from the gallery.
                val picture = chequePictureViewModel.value.run { encodedBitmapCheque ?: finalImageData } ?: return
                // Loading starts only after a picture is found; if resizing returns null, nothing
                // is uploaded and the elvis branch clears the loading.
                button.showLoading()
                ImageUtils.saveImageResized(picture, requireContext())?.also {
                    viewModel.uploadChequeFileCameraV5(
                        it, "image", "kyc.cheque", "kyc_cheque", contractId, sharedViewModel.loanCategoryElementId, code
                    )
                } ?: button.hideLoading()
            }
        }
    }
}
