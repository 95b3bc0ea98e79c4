/*
 * Runs the loan hub screen. It copies the account number from its navigation arguments into a
 * bank-inquiry view model shared across the activity, wires the click handlers, and observes
 * LiveData streams of LoanProgressViewModel. The start button is routed by the `authStatus` string
 * in onNextClick: most statuses navigate to another destination, while the failed-inquiry and
 * AUTHORIZED statuses start registerCustomerInquiry behind a loading indicator. The observers turn
 * loading on and off, toast errors from customer registration, and fill the bank-inquiry card once
 * user info arrives. The set…Step methods restyle the step indicators.
 */
package com.norvivel.tara.features.loan.progress

import app.analytics.KeepMyData
import app.loan.navigation2.LoanProgressToWaitingDirections
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentLoanHubBinding
import com.norvivel.tara.features.loan.bankInquiry.BankInquirySharedViewModel
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as onSingleClickDelay1000
import java.util.Date

class LoanHubFragment :
    BaseFragment<LoanProgressViewModel, FragmentLoanHubBinding>(FragmentLoanHubBinding::inflate) {

    val navArgs by navArgs<LoanHubFragmentArgs>()

    /**
     * Scoped to the hosting activity, so other fragments of that activity that use
     * activityViewModels see the same instance and the values written here.
     */
    val bankInquiryViewModel: BankInquirySharedViewModel by activityViewModels()

    /**
     * Chooses the branch in onNextClick. Any value outside its listed cases, the initial one
     * included, makes the start click do nothing.
     */
    var authStatus: String = ""


    override fun configureUI() {
        hideMainToolbar()

        // Seeds the shared model from the navigation argument. The userInfo observer later
        // replaces it with the account number from ticketFieldsModel.
        bankInquiryViewModel.accountNumber = navArgs.accountNumber

        // Each handler goes through the aliased listener with 1000 passed as its delay.
        binding?.btnStart?.onSingleClickDelay1000(1000) {
            onNextClick()
        }
        binding?.editBankInquiry?.btnEditBankInquiry?.onSingleClickDelay1000(1000) {
            // The flag is set on the activity-scoped model, so it is still set after this
            // navigation.
            bankInquiryViewModel.isEditMode = true
            findNavController().navigate(LoanHubFragmentDirections.actionLoanHubFragmentToBankInquiryFragment())
        }
        binding?.imgClose?.onSingleClickDelay1000(1000) {
            viewModel.getNewFlowOnDismiss()
        }
    }

    override fun configureObservers() {
        // `param` is nullable; when it is null, no observer is attached. Branching uses
        // loanFlowType, not the emitted value, which is only forwarded to the waiting screen in
        // the HOME case.
        viewModel.param?.observe(viewLifecycleOwner) {
            when (viewModel.loanFlowType) {
                LoanFlowType.START_NEW -> {}
                LoanFlowType.ONBOARDING -> {
                    findNavController().popBackStack()
                }
                LoanFlowType.HOME -> {
                    findNavController()
                        .navigate(LoanProgressToWaitingDirections.actionGlobalWaitingFragment(it))
                }
                else -> {}
            }
        }

        viewModel.userInfo.observe(viewLifecycleOwner) {
            // A null emission is ignored, so the card keeps its previous texts.
            when (it != null) {
                true -> {
                    // Overwrites the account number set from navArgs in configureUI with the one
                    // held by the ticket fields.
                    bankInquiryViewModel.accountNumber =
                        viewModel.ticketFieldsModel?.value?.bankInquiry?.value?.accountNumber
                    binding?.editBankInquiry?.apply {
                        tvBranchCode.text = "شعبه ${viewModel.ticketFieldsModel?.value?.bankInquiry?.value?.branchCode}"
                        tvBranchName.text = viewModel.ticketFieldsModel?.value?.bankInquiry?.value?.bankBranchName
                        // Shows the device's current date at the moment this observer fires,
                        // without the time.
                        tvBankInquiryDate.text =
                            Date().toPersianDateTime(isDateWithTime = false)
                        // The time view gets the server-error format string filled with the
                        // inquiry's response code.
                        tvBankInquiryTime.text =
                            getString(
                                R.string.response_error_from_server,
                                viewModel.ticketFieldsModel?.value?.bankInquiry?.value?.responseCode.toString()
                            )

                    }
                }
                else -> {}
            }
        }

        // LOADING shows the indicator; both ERROR and SUCCESS hide it.
        viewModel.loanCurrentStepResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.ERROR -> {
                    hideLoading()
                }

                Status.SUCCESS -> {
                    hideLoading()
                    (requireActivity() as LoanProgressActivity).updateStatusBadge(viewModel.loanCurrentStatus)
                }

                Status.LOADING -> showLoading()
            }
        }

        // SUCCESS does nothing here, so the indicator shown by LOADING stays up until another
        // observer, such as the hideLoading stream, clears it.
        viewModel.registerCustomerStepResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.ERROR -> {
                    hideLoading()
                    // Uses the body of the error message when there is one, otherwise the default
                    // error text.
                    context?.showToastMessage(it.message?.body ?: Constants.Messages.errorMessage)
                }

                Status.SUCCESS -> {}
                Status.LOADING -> {
                    showLoading()
                }
            }
        }

        viewModel.hideLoading.observe(viewLifecycleOwner) {
            hideLoading()
        }

    }

    fun navigateByAuthStatus() = onNextClick()

    //Button clicks
    fun onNextClick() {

        // Matches exact status strings; there is no else branch.
        when (authStatus) {
            "BANK_INQUIRY" -> {
                // Passes the literal "loan" as the inquiries destination's argument.
                val action = LoanHubFragmentDirections.actionToInquiriesFragment(
                    "loan"
                )
                // Navigation is skipped when the binding is null, for example after the view is
                // gone.
                binding?.let { Navigation.findNavController(it.root).navigate(action) }
            }

            "BANK_INQUIRY_RESPONSE_SUCCESS" -> {
                KeepMyData.reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_enter_birthCertificateNo_continue_button")
                val action =
                    LoanHubFragmentDirections.actionHubFragmentToContractFragment()
                binding?.let { Navigation.findNavController(it.root).navigate(action) }
            }

            "BANK_INQUIRY_RESPONSE_FAIL" -> {
                KeepMyData.reportBooleanEvent("home_accounts_mellat_loan_hub_bankinquery_step_failed_clickable_box")

                // The button's `loading` flag blocks a second registration request while one is
                // shown as in progress. This branch and AUTHORIZED do the same work and differ
                // only in the reported event.
                binding?.btnStart?.apply {
                    if (loading.not()) {
                        viewModel.registerCustomerInquiry()
                        showLoading()
                    }
                }
            }

            "CUSTOMER_COMPLETE_INFO" -> {
                KeepMyData.reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_continue_button")
                val action =
                    LoanHubFragmentDirections.actionHubFragmentToSignContFragment()
                binding?.let { Navigation.findNavController(it.root).navigate(action) }
            }

            "AUTHORIZED" -> {
                KeepMyData.reportBooleanEvent("home_accounts_mellat_loan_hub_bankinquery_step_continue_button")
                binding?.btnStart?.apply {
                    if (loading.not()) {
                        viewModel.registerCustomerInquiry()
                        showLoading()
                    }
                }
            }

            "UN_AUTHORIZED" -> {
                val action =
                    LoanHubFragmentDirections.actionNoAccountUserToInquiriesFragment()
                binding?.let { Navigation.findNavController(it.root).navigate(action) }
            }
        }
    }

    //Views status
    fun setBankInquiryStepActive() {
        // Active marks the badge as done but keeps the time label in the normal text color, unlike
        // the completed variant.
        binding?.imgBankInquiry?.setBackgroundResource(R.drawable.bg_auth_step_done)
        binding?.imgBankInquiry?.setTextColor(resources.getColor(R.color.shimmer_color))
        binding?.tvBankInquiryTime?.setTextColor(resources.getColor(R.color.blackText))
    }

    fun setContractStepActive() {
        binding?.imgContract?.setBackgroundResource(R.drawable.bg_auth_step_done)
        binding?.imgContract?.setTextColor(resources.getColor(R.color.shimmer_color))
        binding?.tvContractTime?.setTextColor(resources.getColor(R.color.blackText))
    }

    fun setAuthStepCompleted() {
        binding?.imgAuth?.setBackgroundResource(R.drawable.bg_auth_step_done)
        binding?.imgAuth?.setTextColor(resources.getColor(R.color.shimmer_color))
        binding?.tvAuthTime?.setTextColor(resources.getColor(R.color.tara_green))
        // Completed steps get green time text and a fixed label that replaces any time shown.
        binding?.tvAuthTime?.text = "کامل شده"
    }

    fun setBankInquiryStepCompleted() {
        binding?.imgBankInquiry?.setBackgroundResource(R.drawable.bg_auth_step_done)
        binding?.imgBankInquiry?.setTextColor(resources.getColor(R.color.shimmer_color))
        binding?.tvBankInquiryTime?.setTextColor(resources.getColor(R.color.tara_green))
        binding?.tvBankInquiryTime?.text = "کامل شده"
    }

    fun setContractStepInactive() {
        // Reverts the contract badge to the inactive background and border color.
        binding?.imgContract?.setBackgroundResource(R.drawable.bg_auth_step_inactive)
        binding?.imgContract?.setTextColor(resources.getColor(R.color.borderColor))
        binding?.tvContractTime?.setTextColor(resources.getColor(R.color.blackText))
    }
}
