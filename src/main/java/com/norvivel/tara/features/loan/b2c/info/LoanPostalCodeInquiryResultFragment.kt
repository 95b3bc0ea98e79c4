package com.norvivel.tara.features.loan.b2c.info

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentPostalCodeInquiryResultBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.setSafeOnClickListener as clicks
import app.ui.callbacks2.CallbackDispatcher
import app.ui.callbacks2.CallbackDispatcher2
import app.ui.callbacks2.DispatchCallback
import app.ui.callbacks2.DispatchingLambda
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

/**
 * Shows the postal-code inquiry result, saves it to the shared view model and submits the loan
 * plan update.
 */
class LoanPostalCodeInquiryResultFragment :
    BaseFragment<LoanPostalCodeInquiryResultViewModel, FragmentPostalCodeInquiryResultBinding>(
        FragmentPostalCodeInquiryResultBinding::inflate
    ) {

    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    private val args: LoanPostalCodeInquiryResultFragmentArgs by navArgs()

    /**
     * Success path: the confirm button submits the plan, or first inquires the crypto collateral,
     * whose result opens its screen. A submitted plan navigates; an expired inquiry opens its sheet.
     */
    override fun configureObservers() {
        viewModel.updateLoanPlanResult.observe(viewLifecycleOwner, DispatchCallback(this, 8)::invoke)
        viewModel.expireErrorResult.observe(viewLifecycleOwner, CallbackDispatcher(this, 7)::invoke)
        viewModel.cryptoInquiryResult.observe(viewLifecycleOwner, CallbackDispatcher2(this, 9)::invoke)
        viewModel.inquiryErrorResult.observe(viewLifecycleOwner, DispatchingLambda(this, 9)::invoke)
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_bold_arrow_right,
                    null,
                    {
                        findNavController().popBackStack()
                    },
                ),
                title = "",
            )
        )

        showMainToolbar()

        // submitLoanPlan reads these from the shared view model, not args, so they must be stored
        // before any submit or resubmit.
        sharedViewModel.inquiryResultCity = args.inquiryResult.city
        sharedViewModel.inquiryResultNo = args.inquiryResult.no
        sharedViewModel.inquiryResultFloor = args.inquiryResult.floor
        sharedViewModel.inquiryResultAddress = args.inquiryResult.address

        binding?.tvCity?.text = args.inquiryResult.city
        binding?.tvAddress?.text = args.inquiryResult.address

        binding?.btnConfirm?.clicks(1000) {
            submitLoanPlan()
        }
    }

    fun navigate() {
        binding?.btnConfirm?.hideLoading()
        // "1" opens the B2C hub. "2" pops back past loanPlanShowFragment, inclusive. Any other
        // value, or null, stays on this screen with loading hidden.
        if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasDigitalCertificateCost == "1") {
            findNavController().navigate(R.id.action_global_toLoanHubB2CFragment)
        } else if (sharedViewModel.hubResponseDto?.customerUserInfo?.hasDigitalCertificateCost == "2") {
            findNavController().popBackStack(destinationId = R.id.loanPlanShowFragment, true)
        }
    }

    fun submitLoanPlan() {
        // A missing cheque delivery type key is sent as an empty string. cityId is null when no
        // city was chosen.
        viewModel.updateLoanPlan(
            contractId = sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
            refCreditPlanPolicy = sharedViewModel.refCreditPlanPolicy,
            warrantyTypeId = sharedViewModel.warrantyTypeId,
            cityId = sharedViewModel.cityInfo?.id?.toLong(),
            cityName = sharedViewModel.inquiryResultCity,
            plaque = sharedViewModel.inquiryResultNo,
            unit = sharedViewModel.inquiryResultFloor,
            address = sharedViewModel.inquiryResultAddress,
            key = sharedViewModel.chequeDeliveryTypeKey ?: "",
            postalCode = sharedViewModel.postalCode,
            loanCategoryElementId = sharedViewModel.loanCategoryElementId,
            warrantyType = sharedViewModel.warrantyType
        )
    }
}
