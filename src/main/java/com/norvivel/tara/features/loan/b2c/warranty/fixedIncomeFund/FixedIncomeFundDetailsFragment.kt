package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import androidx.fragment.app.activityViewModels
import app.dispatch.CallbackDispatcher as DataCallbackDispatcher
import app.ui.callbacks4.CallbackDispatcher as UiCallbackDispatcher4
import com.norvivel.tara.R
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as throttleClick
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentFixedIncomeFundDetailsBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.cheque.ChequeDetailsAdapter

class FixedIncomeFundDetailsFragment :
    BaseFragment<FixedIncomeFundDetailsViewModel, FragmentFixedIncomeFundDetailsBinding>(
        FragmentFixedIncomeFundDetailsBinding::inflate
    ) {

    val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()

    private var pendingValue = ""
    var collateralTermsUrl = ""

    override fun configureUI() {
        binding?.authStepperView?.activeInactiveStep(2)
        hideMainToolbar()
        viewModel.getFixedIncomeFund(
            sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
            sharedViewModel.loanCategoryElementId,
            sharedViewModel.loanAmount,
            sharedViewModel.warrantyTypeId
        )

        // Retry hides the error and repeats the configureUI request with the current shared values.
        binding?.btnRetry?.throttleClick(1000, UiCallbackDispatcher4(this, 18))

        binding?.imgBack?.throttleClick(1000) {
            requireActivity().onBackPressed()
        }

        // Continue stores the first fund as the collateral code.
        binding?.btnContinue?.throttleClick(1000) {
            sharedViewModel.dsCode = pendingValue
            // The user's funds that can stand as the warranty come next.
            app.ui.lambdas.MultiplexedAction(this, 0).invoke()
        }
    }

    override fun configureObservers() {
        // chequeAdapter is a property initializer, so it already exists here even though it is
        // declared further down.
        binding?.rvFixedIncome?.adapter = chequeAdapter
        // The response fills the title, texts and fund list; pendingValue becomes the first fund,
        // or empty for an empty list.
        viewModel.fixedIncomeFundResult.observe(viewLifecycleOwner) { result ->
            DataCallbackDispatcher(this, 16).invoke(result)
            pendingValue = result.fixedIncomeFundList.firstOrNull().orEmpty()
        }
    }

    val chequeAdapter = ChequeDetailsAdapter()
}
