package com.norvivel.tara.features.loan.b2c.cheque

import androidx.fragment.app.activityViewModels
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.loan.ChequeRegisterGuide
import com.norvivel.tara.databinding.FragmentChequeRegistrationGuideBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.setSafeOnClickListener as onClickThrottleFirst

class ChequeRegisterGuideFragment
    : BaseFragment<ChequeRegisterGuideViewModel, FragmentChequeRegistrationGuideBinding>(
    FragmentChequeRegistrationGuideBinding::inflate
) {

    val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()

    val guideAdapter = ChequeGuideDetailsAdapter()


    override fun configureObservers() {
        viewModel.chequeRegisterGuideResult.observe(viewLifecycleOwner, ::onReceivedChequeRegisterGuide)


        viewModel.errorResult.observe(viewLifecycleOwner) {
            // Any fetch failure, whatever the posted flag, only re-selects the continue button;
            // the list keeps what it already shows.
            binding?.btnContinue?.selectButton()
        }
    }

    override fun configureUI() {
        binding?.apply {
            authStepperView.activeInactiveStep(2)
            rvGuides.adapter = guideAdapter
        }

        // Retry states fetch the guide again; otherwise the shared list is shown
        if (sharedViewModel.currentStatus != "WARRANTY_CHECK_RETRY" && sharedViewModel.currentStatus != "WARRANTY_CHECK_FAILED_REGISTER") {
            guideAdapter.submitList(sharedViewModel.chequeRegisterGuide)
        } else {
            viewModel.getChequeRegisterGuide(
                sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                sharedViewModel.loanCategoryElementId
            )
        }

        binding?.apply {
            btnContinue.onClickThrottleFirst(1000) {
                sharedViewModel.navigateToWarrantyGuidance()
            }

            btnGuide.onClickThrottleFirst(1000) {
                sharedViewModel.openTara360Guide {
                    showToast(it)
                }

            }

            // Continue stays enabled only while the checkbox is ticked.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                binding?.btnContinue?.isEnabled = isChecked
            }

            imgBack.onClickThrottleFirst(1000) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun onReceivedChequeRegisterGuide(model: ChequeRegisterGuide?) {
        // A null or empty guide list is ignored, so the adapter keeps its previous contents.
        if (model?.guidDetail != null && model.guidDetail?.isNotEmpty() == true) {

            // Any rating other than null or -1 resets the condition flag and unticks the box,
            // which through the listener above also disables continue.
            if (sharedViewModel.hubResponseDto?.rating != null && sharedViewModel.hubResponseDto?.rating != -1) {
                sharedViewModel.setLaunchLoanConditionIfNeeded(false)
                binding?.checkbox?.isChecked = false
            }

            guideAdapter.submitList(model.guidDetail)
        }

    }
}
