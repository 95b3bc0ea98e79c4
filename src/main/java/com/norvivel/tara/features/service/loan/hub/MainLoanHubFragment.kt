/*
 * Drives the loan hub screen: it asks its view model for the hub data of the category id kept in
 * the activity-scoped shared view model, then reacts to the view model's results. Most results end
 * in handleStatus, which turns a status string into a navigation, a new inquiry request or a
 * change to the start button's loading state. The shared view model holds the state other screens
 * in the same activity also see: loanCategoryElementId, hubResponseDto, showCondition and
 * registerCustomerInquiryResult. The start button's loading flag doubles as the marker that an
 * inquiry request is in flight.
 */
package com.norvivel.tara.features.service.loan.hub

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import androidx.compose.runtime.FragmentActionLambda
import androidx.room.support.FragmentCallbackDispatcher
import app.analytics.reportBooleanEvent
import app.callbacks3.UiEventHandler
import app.callbacks4.FragmentCallback
import app.features.accounts.CallbackDispatcher as AccountsCallbackDispatcher
import app.ui.callbacks2.ClickDispatcher2
import app.ui.callbacks4.AcceptorScreenContent
import com.norvivel.tara.R
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import app.ui.util.hide
import app.ui.util.hideMainToolbar

import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentMainLoanHubBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.MainLoanHubViewModel

class MainLoanHubFragment :
    BaseFragment<MainLoanHubViewModel, FragmentMainLoanHubBinding>(
        FragmentMainLoanHubBinding::inflate
    ) {

    /**
     * activityViewModels scopes the instance to the hosting activity, so values written here, such
     * as showCondition and registerCustomerInquiryResult, are shared with other fragments of that
     * activity.
     */
    val sharedViewModelLazy = activityViewModels<MainLoanHubSharedViewModel>()

    /**
     * Reading the lazy's value needs the fragment to be attached to an activity, so this must not
     * be read before attachment.
     */
    val sharedViewModel
        get() = sharedViewModelLazy.value

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * not registered twice when the view is recreated.
     */
    override fun configureObservers() = with(viewModel) {
        currentStatusLoanResult.observe(viewLifecycleOwner, ClickDispatcher2(this@MainLoanHubFragment, 27)::invoke)
        // A status fetched for the start button is stored and routed through handleStatus.
        currentStatusLoanToNavigateResult.observe(viewLifecycleOwner, FragmentCallbackDispatcher(this@MainLoanHubFragment, 8)::invoke)
        // handleStatus("error") only hides the start button's loading state, so a failed status
        // request just re-enables the button.
        errorCurrentStatusLoanToNavigateResult.observe(viewLifecycleOwner) { handleStatus("error") }
        // The hub fills its steps, texts and the start button from the response's status.
        mainLoanHubResult.observe(viewLifecycleOwner, FragmentCallback(this@MainLoanHubFragment, 3)::invoke)
        // An inquiry result other than the Sana (192) and wall-gold (201) flows is a status.
        registerCustomerStepResult.observe(viewLifecycleOwner) { handleStatus(it) }
        registerCustomerSanaResult.observe(viewLifecycleOwner, AcceptorScreenContent(this@MainLoanHubFragment, 28)::invoke)
        // The wall-gold result is stored in the shared view model before navigating, so it is
        // already in place when the sheet opens; the button's loading is cleared first.
        registerCustomerWallGoldResult.observe(viewLifecycleOwner) {
            handleStatus("error")
            sharedViewModel.registerCustomerInquiryResult = it
            // The binding check skips navigation once the view is gone; the same guard is used
            // before every navigate call below.
            binding?.let { findNavController().navigate(R.id.loanWallGoldInquirySheet) }
        }
        // A resend result only clears the start button's loading state.
        resendCustomerCheckResult.observe(viewLifecycleOwner) { handleStatus("error") }
        hideLoading.observe(viewLifecycleOwner, FragmentActionLambda(this@MainLoanHubFragment, 4)::invoke)

    }

    /**
     * The category id is read from the shared view model here, not from MainLoanHubFragmentArgs.
     */
    override fun configureUI() {
        hideMainToolbar()
        val loanCategoryElementId = sharedViewModel.loanCategoryElementId
        viewModel.getMainLoanHub(loanCategoryElementId)
        // The order matters: the pending terms screen is checked first, and the current status is
        // fetched and acted on only once a hub response exists. Taps within 1000 ms of the last one are ignored.
        binding?.btnStart?.clickWithDebounce(1000) {
            // There is no return between the two steps, so both the terms check and the status
            // dispatch run on the same tap.
            navigateIfPending()
            sharedViewModel.hubResponseDto?.let {
                AccountsCallbackDispatcher(this, 6).invoke(it)
            }
        }

        binding?.imgBack?.clickWithDebounce(1000, UiEventHandler(this, 6))

        binding?.btnCancelRequest?.clickWithDebounce(1000) {
            val direction =
                MainLoanHubFragmentDirections.actionNavigationLoanMainHubToQuotationCancelRequestFragment()
            binding?.let { findNavController().navigate(direction) }
        }
    }

    /**
     * The when has no else branch, so null or any unlisted string does nothing. Several statuses
     * share a destination: CREATE and UN_AUTHORIZED go to login, CUSTOMER_COMPLETE_INFO and
     * REGISTER_CERTIFICATE go to occupancy position, PAYMENT_INFRA_SUCCESS and
     * CONTRACT_PAY_REQUEST go to upload facilities, and BANK_INQUIRY_RESPONSE_SUCCESS and
     * PAYMENT_CERTIFICATE_FAILED go to loan preparation.
     */
    fun handleStatus(status: String?) {
        when (status) {
            "CREATE" -> {
                navigateToLogin()
            }

            "UN_AUTHORIZED" -> {
                navigateToLogin()
            }

            "CUSTOMER_COMPLETE_INFO" -> {
                val direction =
                    MainLoanHubFragmentDirections.actionToQuotationOccupancyPositionFragment()
                binding?.let { findNavController().navigate(direction) }
            }

            "BANK_INQUIRY" -> {
                // The loan destination receives the fixed argument "loan".
                val direction = MainLoanHubFragmentDirections.actionToLoan("loan")
                binding?.let { findNavController().navigate(direction) }
            }

            "BANK_INQUIRY_RESPONSE_FAIL" -> {
                // The button's loading flag guards against duplicates: the inquiry is sent only
                // when the button is not already loading, and showLoading then sets the flag. A
                // repeated status therefore sends no second request until the "error" branch
                // clears the flag.
                binding?.btnStart?.let { submit ->
                    if (!submit.loading) {
                        // contractId is null while no hub response has been stored, and it is
                        // passed on as null.
                        viewModel.registerCustomerInquiryV6(
                            sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                            sharedViewModel.loanCategoryElementId
                        )
                        binding?.btnStart?.showLoading()
                    }
                }
            }

            "WARRANTY_CHECK_FAILED" -> {
                // The event is reported before navigating; PAYMENT_CERTIFICATE_SUCCESS reports the
                // same event string and goes to the same retry screen.
                reportBooleanEvent("home_accounts_mellat_loan_hub_entring_address_step_submit_button")
                navigateToRetry()
            }

            "WARRANTY_CHECK_SUCCESS" -> {
                val direction =
                    MainLoanHubFragmentDirections.actionNavigationLoanMainHubToWarrantyCheckFragment()
                binding?.let { findNavController().navigate(direction) }
            }

            "WARRANTY_CHECK_FAILED_REGISTER" -> {
                val direction =
                    MainLoanHubFragmentDirections.actionNavigationLoanMainHubToFailedRegisterFragment()
                binding?.let { findNavController().navigate(direction) }
            }

            "BANK_INQUIRY_RESPONSE_SUCCESS" -> {
                reportBooleanEvent("home_accounts_mellat_loan_hub_loan_policy_selection_step_continue_button confirmed_button")
                val direction =
                    MainLoanHubFragmentDirections.actionNavigationLoanMainHubToNavigationLoanPreparation()
                binding?.let { findNavController().navigate(direction) }
            }

            "BANK_INQUIRY_FAILED_ICS" -> {
                // An OTP is requested with an empty string when no contractId is known, the
                // progress bar is hidden, and then the inquiry is sent again. This branch has no
                // loading-flag guard, so it runs even while the start button is loading.
                viewModel.otpRequest(
                    sharedViewModel.hubResponseDto?.customerUserInfo?.contractId ?: ""
                )
                binding?.progressBar.hide()
                viewModel.registerCustomerInquiryV6(
                    sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                    sharedViewModel.loanCategoryElementId
                )
            }

            "DONE" -> {
                // Leaves through the activity's back handling; if the fragment is detached,
                // activity is null and nothing happens.
                activity?.onBackPressed()
            }

            "WARRANTY_CHECK_CHECK_TRACKING_CODE_FAILED" -> {
                val direction =
                    MainLoanHubFragmentDirections.actionNavigationLoanMainHubToTrackingCodeFragment()
                binding?.let {
                    findNavController().navigate(direction)
                }
            }

            "PAYMENT_INFRA_SUCCESS" -> {
                val direction =
                    MainLoanHubFragmentDirections.actionNavigationLoanMainHubToUploadFacilitiesFragment()
                binding?.let {
                    findNavController().navigate(direction)
                }
            }

            "PAYMENT_INFRA_FAILED" -> {
                val direction =
                    MainLoanHubFragmentDirections.actionNavigationLoanMainHubToReceiveFailedFragment()
                binding?.let {
                    findNavController().navigate(direction)
                }
            }

            "PAYMENT_CERTIFICATE_SUCCESS" -> {
                reportBooleanEvent("home_accounts_mellat_loan_hub_entring_address_step_submit_button")
                navigateToRetry()

            }

            "REGISTER_CERTIFICATE" -> {
                val direction =
                    MainLoanHubFragmentDirections.actionToQuotationOccupancyPositionFragment()
                binding?.let {
                    findNavController().navigate(direction)
                }
            }

            "CONTRACT_PAY_REQUEST" -> {
                val direction =
                    MainLoanHubFragmentDirections.actionNavigationLoanMainHubToUploadFacilitiesFragment()
                binding?.let {
                    findNavController().navigate(direction)
                }
            }

            "WARRANTY_CHECK_INTEGRETION_HOME", "WARRANTY_CHECK", "WARRANTY_CHECK_INTEGRATION_COMPANY" -> {
                val direction =
                    MainLoanHubFragmentDirections.actionNavigationLoanMainHubToLoanUploadFragment()
                binding?.let {
                    findNavController().navigate(direction)
                }
            }

            "WARRANTY_CHECK_INTEGRATION_POST" -> {
                val direction =
                    MainLoanHubFragmentDirections.actionNavigationLoanMainHubToNavigationRegisterPostalAddress()
                binding?.let {
                    findNavController().navigate(direction)
                }
            }

            "PAYMENT_CERTIFICATE_FAILED" -> {
                val direction =
                    MainLoanHubFragmentDirections.actionNavigationLoanMainHubToNavigationLoanPreparation()
                binding?.let {
                    findNavController().navigate(direction)
                }

            }

            "AUTHORIZED" -> {
                binding?.btnStart?.let { submit ->
                    if (!submit.loading) {
                        viewModel.registerCustomerInquiryV6(
                            sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                            sharedViewModel.loanCategoryElementId
                        )
                        binding?.btnStart?.showLoading()
                    }
                }
            }

            "error" -> {
                binding?.btnStart?.hideLoading()
            }
        }
    }

    /**
     * Shared by WARRANTY_CHECK_FAILED and PAYMENT_CERTIFICATE_SUCCESS.
     */
    fun navigateToRetry() {
        val direction =
            MainLoanHubFragmentDirections.actionNavigationLoanMainHubToMellatHubRetryFragment()
        binding?.let { findNavController().navigate(direction) }
    }

    /**
     * Opens the terms screen at most once per true flag. The flag is cleared even when the binding
     * was null and navigation was skipped, so a later tap will not try again.
     */
    fun navigateIfPending() {
        if (sharedViewModel.showCondition) {
            val direction =
                MainLoanHubFragmentDirections.actionNavigationLoanMainHubToTermsQuotationFragment()
            binding?.let { findNavController().navigate(direction) }
        }
        sharedViewModel.showCondition = false
    }


    /**
     * Shared by the CREATE and UN_AUTHORIZED statuses.
     */
    fun navigateToLogin() {
        val direction =
            MainLoanHubFragmentDirections.actionNavigationLoanMainHubToNavigationLoginFragment()
        binding?.let { findNavController().navigate(direction) }
    }
}
