package com.norvivel.tara.features.loan.b2c.cheque

import androidx.fragment.app.activityViewModels
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentChequeRegistrationGuideBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.setSafeOnClickListener as onClickThrottleFirst
import app.callback.CallbackDispatcher
import app.callback.CallbackDispatcher2
import app.ui.callbacks2.CallbackRouter
import app.ui.callbacks2.ClickDispatcher2
import app.ui.callbacks4.CallbackDispatcher as UiCallbackDispatcher4

class ChequeRegisterGuideFragment
    : BaseFragment<ChequeRegisterGuideViewModel, FragmentChequeRegistrationGuideBinding>(
    FragmentChequeRegistrationGuideBinding::inflate
) {

    val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()

    val guideAdapter = ChequeGuideDetailsAdapter()


    override fun configureObservers() {
        // A fetched guide replaces the shared list and its video and document links.
        viewModel.chequeRegisterGuideResult.observe(viewLifecycleOwner, CallbackRouter(this, 3)::invoke)


        viewModel.errorResult.observe(viewLifecycleOwner) {
            // Any fetch failure, whatever the posted flag, locks the checkbox; the list keeps what
            // it already shows.
            ClickDispatcher2(this, 5).invoke(it)
        }
    }

    override fun configureUI() {
        binding?.apply {
            authStepperView.activeInactiveStep(2)
            rvGuides.adapter = guideAdapter
        }

        // Retry states fetch the guide again; otherwise the shared list is shown
        if (sharedViewModel.currentStatus != "WARRANTY_CHECK_RETRY" && sharedViewModel.currentStatus != "WARRANTY_CHECK_FAILED_REGISTER") {
            guideAdapter.submitList(sharedViewModel.chequeRegisterGuide.toList())
        } else {
            viewModel.getChequeRegisterGuide(
                sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                sharedViewModel.loanCategoryElementId
            )
        }

        binding?.apply {
            // Continue goes on to the cheque number; the guide button opens the guide.
            btnContinue.onClickThrottleFirst(1000, CallbackDispatcher(this@ChequeRegisterGuideFragment, 3))

            btnGuide.onClickThrottleFirst(1000, CallbackDispatcher2(this@ChequeRegisterGuideFragment, 1))

            // Continue stays enabled only while the checkbox is ticked.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                binding?.btnContinue?.isEnabled = isChecked
            }

            imgBack.onClickThrottleFirst(1000, UiCallbackDispatcher4(this@ChequeRegisterGuideFragment, 5))
        }
    }
}
