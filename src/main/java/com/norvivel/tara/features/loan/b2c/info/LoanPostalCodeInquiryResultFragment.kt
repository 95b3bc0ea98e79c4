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
     * Success path: inquiryErrorResult success calls fetchCrypto. cryptoInquiryResult success
     * resubmits the plan. updateLoanPlanResult success navigates. Errors are ignored here.
     */
    override fun configureObservers() {
        viewModel.updateLoanPlanResult.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Success -> {
                    navigate()
                }

                is Resource.Error -> {

                }

                else -> {}
            }
        }

        viewModel.expireErrorResult.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Success -> {
                    // On an expired token, the account is logged out and navigation is cleared
                    // back to the splash screen.
                    showExpiredTokenDialog {
                        requireActivity().apply {
                            this.logoutAccount()
                            this.clearAndReverse(R.id.splashFragment)
                        }
                    }
                }

                else -> {}
            }
        }

        viewModel.cryptoInquiryResult.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Success -> {
                    submitLoanPlan()
                }

                is Resource.Error -> {

                }

                else -> {}
            }
        }

        viewModel.inquiryErrorResult.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Success -> {
                    viewModel.fetchCrypto()
                }

                is Resource.Error -> {

                }

                else -> {}
            }
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                leadingIconDef = IconDefinition(
                    drawableResId = R.drawable.ic_bold_arrow_right,
                    null,
                    onIconClick = {
                        popBackStack()
                    },
                ),
                title = "",
                isTitleInCenter = false,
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

        binding?.btnConfirm?.clicks(throttleTime = 1000) {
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
            no = sharedViewModel.inquiryResultNo,
            floor = sharedViewModel.inquiryResultFloor,
            address = sharedViewModel.inquiryResultAddress,
            typeKey = sharedViewModel.chequeDeliveryTypeKey ?: "",
            postalCode = sharedViewModel.postalCode,
            loanCategoryId = sharedViewModel.loanCategoryElementId,
            warrantyType = sharedViewModel.warrantyType
        )
    }
}
