/*
 * Implements one function object that runs one of seventeen screen callbacks, picked by the
 * integer branch given at construction, against the fragment it holds. Each branch first casts
 * that fragment to the screen type the branch expects, so a mismatched pairing throws
 * ClassCastException when the callback is invoked. It then casts the single argument to the type
 * that branch needs. The branches update bindings, write shared view-model state, log analytics or
 * navigate. Every branch returns Unit, so callers can treat the result as nothing.
 */
package app.callbacks4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.bnpl.BnplInstallmentPaidDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.loan.HubResponseDto
import com.norvivel.tara.data.merchants.redesign.FiltersItem
import com.norvivel.tara.data.merchants.redesign.ViolationTypeItem
import com.norvivel.tara.data.microInvestment.CategoryAndQuestionsItem
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.features.bill.billDetails.BillOtherInquiryResultSheet
import com.norvivel.tara.features.bill.billId.BillInquiryFragment
import com.norvivel.tara.features.bill.payment.BillPaymentFragment
import com.norvivel.tara.features.bnpl.BnplPaidInstallmentFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.loan.b2c.LoanHubAdapter
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.online.OnlineMerchantsFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationTypesFragment
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetListFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.faq.GoldFaqCategoryFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.termsAndConditions.GoldTermsAndConditionsFragment
import app.analytics.toReceipt as createReceiptWithDefaults
import app.analytics.reportBooleanEvent
import app.analytics.reportTitledIdEvent
import app.login.listeners.ActionDispatcher
import app.navigation.receipt.BillPaymentToTransactionDetailsDirections
import app.ui.callbacks2.CallbackDispatcher2
import app.ui.util.hide
import app.ui.util.show

/** Runs one of several fragment callbacks, chosen by [branch]. */
class FragmentCallback(
    val fragment: Fragment,
    val branch: Int,
) : (Any?) -> Any? {
    /**
     * The when is an expression, so every branch must end in a value; branch numbers above 15 and
     * negative numbers all fall to the final else branch.
     */
    override fun invoke(p0: Any?): Any? = when (branch) {
        0 -> {
            (fragment as NewHomeFragment)
            // The balance string is handed to the view model unchanged; a null argument throws
            // here.
            val p = (p0 as String)
            fragment.viewModel.updateBalanceNew(p)
            Unit
        }
        1 -> {
            (fragment as OnlineMerchantsFragment)
            // The banner list is rebuilt on each of the up to three getAllOnlineBanners calls. The
            // slider and indicator are hidden only when the list is empty.
            if (fragment.getAllOnlineBanners(p0 as List<Nothing>?).isNotEmpty()) {
                // The indicator is shown only for more than one banner. For example, two banners
                // show it, while one banner leaves it as it was.
                if (p0 != null) fragment.customerClubSliderAdapter.submitData(fragment.getAllOnlineBanners(p0 as List<Nothing>?))
                if (fragment.getAllOnlineBanners(p0 as List<Nothing>?).size > 1) fragment.binding?.indicator.show()

            } else {
                fragment.binding?.bannerSlider.hide()
                fragment.binding?.indicator.hide()
            }

            Unit
        }
        2 -> {
            (fragment as AcceptorFragment)
            // Filter state is reset to the "all" sort before the filtering screen opens, so that
            // screen starts from a cleared selection and not from a tag.
            fragment.filteringViewModel.fromTag = false
            fragment.resetFilters()
            fragment.filteringViewModel.title = fragment.getString(R.string.sort_by_all)
            fragment.filteringViewModel.merchantFilterRootType = "MERCHANT_SORTING_ALL"
            fragment.filteringViewModel.merchantFilterData = ""
            fragment.requireActivity().supportFragmentManager.beginTransaction().apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // The filtering screen is added over android.R.id.content rather than through
                    // the nav graph, and it goes on the back stack so back removes it. It receives
                    // ActionDispatcher(4) as its no-argument callback.
                    add(android.R.id.content, FilteringAcceptorsFragment(ActionDispatcher(4) as () -> Unit)).addToBackStack(null)
                    commit()
                }
            Unit
        }
        3 -> {
            (fragment as MainLoanHubFragment)
            // A null response is allowed. Then the list, texts and icon are cleared, no status
            // branch matches, and only the cancel button is shown.
            val data = p0 as HubResponseDto?
            fragment.activity?.intent?.data = null
            // This must be stored before the status switch, because the OTP request below reads
            // contractId back from sharedViewModel.hubResponseDto.
            fragment.sharedViewModel.hubResponseDto = data

            // Each step click in the list is forwarded to CallbackDispatcher2 with branch 27 and
            // the same fragment.
            val adapter = LoanHubAdapter { CallbackDispatcher2(fragment, 27).invoke(it) }
            fragment.binding?.rvSteps?.adapter = adapter
            adapter.submitList(data?.itemMainLoanHubResponseList)

            fragment.binding?.tvHubTitle?.text = data?.hubTitle
            fragment.binding?.tvHubDescription?.text = data?.hubDescription
            fragment.binding?.imgHub?.load(data?.hubIcon)
            // The status string picks the highlighted stepper step (1 to 5), whether the start
            // button is enabled, and the loan status code (1, 2 or 3). For example, "BANK_INQUIRY"
            // gives step 1, a disabled button, status 3 and a pending-navigation check. A status
            // not listed changes none of these.
            when (data?.currentStatus) {
                                "UN_AUTHORIZED",
                                "CREATE",
                                -> {
                                    // Only these two statuses send the user to login and use loan
                                    // status 1.
                                    fragment.navigateToLogin()
                                    with(fragment.binding){
                                        this?.btnStart?.isEnabled = true
                                        this?.btnStart?.setText(fragment.getString(R.string.save_and_finish))
                                    }
                                    fragment.viewModel.setLoanStatus(1)
                                }

                                "AUTHORIZED",
                                "BANK_INQUIRY_RESPONSE_FAIL",
                                -> {

                                    // An absent contract id is sent as an empty string rather than
                                    // skipping the OTP request.
                                    fragment.viewModel.otpRequest(fragment.sharedViewModel.hubResponseDto?.customerUserInfo?.contractId ?: "")
                                    with(fragment.binding) {
                                        this?.authStepperView?.activeInactiveStep(1)
                                        this?.btnStart?.isEnabled = true
                                    }
                                    fragment.viewModel.setLoanStatus(3)
                                    // Only the stepper-1 statuses call navigateIfPending.
                                    fragment.navigateIfPending()
                                }

                                "BANK_INQUIRY",
                                -> {
                                    with(fragment.binding) {
                                        this?.authStepperView?.activeInactiveStep(1)
                                        this?.btnStart?.isEnabled = false
                                    }
                                    fragment.viewModel.setLoanStatus(3)
                                    fragment.navigateIfPending()
                                }

                                "BANK_INQUIRY_RESPONSE_SUCCESS",
                                "PAYMENT_CERTIFICATE_FAILED",
                                "PAYMENT_CERTIFICATE_UNKNOWN",
                                -> {
                                    with(fragment.binding) {
                                        this?.authStepperView?.activeInactiveStep(2)
                                        this?.btnStart?.isEnabled = true
                                    }
                                    fragment.viewModel.setLoanStatus(3)
                                }

                                "WARRANTY_CHECK_INTEGRETION_HOME",
                                "WARRANTY_CHECK_INTEGRATION_COMPANY",
                                "WARRANTY_CHECK_INTEGRATION_POST",
                                "WARRANTY_CHECK",
                                "WARRANTY_CHECK_FAILED",
                                "WARRANTY_CHECK_FAILED_REGISTER",
                                "WARRANTY_CHECK_CHECK_TRACKING_CODE_FAILED",
                                "BANK_INQUIRY_FAILED_ICS",
                                "PAYMENT_CERTIFICATE_SUCCESS",
                                -> {
                                    with(fragment.binding) {
                                        this?.authStepperView?.activeInactiveStep(3)
                                        this?.btnStart?.isEnabled = true
                                    }
                                    fragment.viewModel.setLoanStatus(3)
                                }

                                "WARRANTY_CHECK_CHECK_TRACKING_CODE",
                                -> {
                                    with(fragment.binding) {
                                        this?.authStepperView?.activeInactiveStep(3)
                                        this?.btnStart?.isEnabled = false
                                    }
                                    fragment.viewModel.setLoanStatus(3)
                                }

                                "REGISTER_CERTIFICATE",
                                "WARRANTY_CHECK_SUCCESS",
                                "CUSTOMER_COMPLETE_INFO",
                                "PAYMENT_INFRA_UNKNOWN",
                                "PAYMENT_INFRA_FAILED",
                                -> {
                                    with(fragment.binding) {
                                        this?.authStepperView?.activeInactiveStep(4)
                                        this?.btnStart?.isEnabled = true
                                    }
                                    fragment.viewModel.setLoanStatus(3)
                                }

                "PAYMENT_INFRA_SUCCESS" -> {

                    with(fragment.binding) {
                        this?.authStepperView?.activeInactiveStep(5)
                        this?.btnStart?.isEnabled = true
                    }
                    fragment.viewModel.setLoanStatus(3)

                }

                "DONE" -> {
                    with(fragment.binding) {
                        this?.authStepperView?.activeInactiveStep(5)
                        this?.btnStart?.isEnabled = false
                    }
                    // "DONE" is the only status that sets loan status 2.
                    fragment.viewModel.setLoanStatus(2)
                }

                "FAILED" -> {

                    with(fragment.binding) {
                        this?.authStepperView?.activeInactiveStep(5)
                        this?.btnStart?.isEnabled = false
                    }
                    fragment.viewModel.setLoanStatus(3)
                }
                            }
            // The cancel button is shown after every response, whatever the status.
            fragment.binding?.btnCancelRequest.show()
            Unit
        }
        4 -> {
            (fragment as GoldIpgBottomSheet)
            val numberWord = p0 as String
            // When the word equals this fixed string, the label is hidden, and its old text stays
            // but is not visible. Any other word is shown. binding!! throws if the view is already
            // destroyed.
            if (numberWord == "صفر") {
                fragment.binding!!.tvNumberToWord.hide()
            } else {
                fragment.binding!!.tvNumberToWord.show()
                fragment.binding!!.tvNumberToWord.text = numberWord
            }
            Unit
        }
        5 -> {
            (fragment as GoldWalletListFragment).showError(p0 as String)
            Unit
        }
        6 -> {
            (fragment as BaseFragment<*, *>).setButtonDismissVisible((p0 as Boolean?) == true)
            Unit
        }
        7 -> {
            (fragment as BillOtherInquiryResultSheet)
            // The action is used only while the activity reports this destination. Navigating by
            // an action id from another destination makes the Navigation component throw. A null
            // currentDestination throws at !!.
            if ((fragment.activity as MainActivity).currentDestination!! == "billOtherInquiryResultSheet") {
                with(fragment.binding!!) {
                    // navigation destination id
                    fragment.findNavController().navigate(R.id.action_billOtherInquiryResultSheet_to_billPaymentFragment)
                }
            }
            Unit
        }
        8 -> {
            (fragment as FilteringAcceptorsFragment)
            // Analytics depends on how the filter screen was reached. From the sort screen, a
            // boolean event is logged. From a tag, the filters actually set are logged.
            val viewModel = fragment.sharedViewModel
            if (!fragment.sharedViewModel.fromTag) {
                reportBooleanEvent("store_filter_applied")
            } else {
                // Filters are collected in a fixed order: online, offline, cashback, card. Null
                // ones are skipped. For example, with only online value "A" and card value "B"
                // set, the logged text is "A, B".
                val impose = ArrayList<FiltersItem>()
                impose.clear()
                viewModel.onlineFilter?.let { impose.add(it) }
                viewModel.offlineFilter?.let { impose.add(it) }
                viewModel.cashbackFilter?.let { impose.add(it) }
                viewModel.cardFilter?.let { impose.add(it) }
                reportTitledIdEvent(0, "store_filter_imposed", impose.joinToString(", ") { it.value })
            }
            // The old acceptor screen is popped inclusively and a new one is pushed, so it is
            // recreated with the filters now in the shared view model.
            fragment.findNavController().popBackStack(R.id.acceptorFragment, true)
            fragment.findNavController().navigate(R.id.acceptorFragment)
            // The dismiss comes after navigation, so the sheet closes last.
            fragment.dismiss()
            Unit
        }
        9 -> {
            (fragment as BillInquiryFragment)
            // Leaving the screen is delegated to the activity's back handling, so any back
            // callbacks it has registered still run.
            fragment.activity?.onBackPressed()
            Unit
        }
        10 -> {
            (fragment as GoldDeliveryAssetListFragment)
            val available = p0 as List<Nothing>
            // An empty list only switches on the empty state. The adapter is not given the empty
            // list, so it keeps whatever it already held.
            if (available.isEmpty()) {
                fragment.toggleEmptyState(true)
            } else {
                fragment.toggleEmptyState(false)
                fragment.adapter.submitList(available)
            }
            Unit
        }
        11 -> {
            (fragment as BillPaymentFragment)
            // This branch always builds a failed-payment receipt. The status is fixed to FAILED,
            // and a null response leaves trace code and message null.
            val it = p0 as BillResponse?
            fragment.binding?.btnPay?.hideLoading()
            val status = PaymentStatusCode.FAILED
                        // The amount comes from the inquiry that matches the bill. For "other"
                        // bills, it is the general inquiry's final amount. For telephone bills, it
                        // is the midterm amount when the selected phone's type is "midterm" and
                        // the final amount otherwise. Any missing link yields 0L. For example, a
                        // telephone bill with no selected phone uses the final amount.
                        val amount =
                            if (fragment.sharedViewModel.billType == "other") {
                                fragment.sharedViewModel.billInquiryResponse?.finalAmount ?: 0L
                            } else {
                                when (fragment.sharedViewModel.selectedBillPhone?.type) {
                                    "midterm" -> fragment.sharedViewModel.billTelephoneInquiryResponse?.midterm?.finalAmount
                                        ?: 0L

                                    else -> fragment.sharedViewModel.billTelephoneInquiryResponse?.final?.finalAmount
                                        ?: 0L
                                }
                            }
                        // Only amount, trace code and message carry data. The remaining fields are
                        // fixed empty, false or zero values.
                        val data = IpgPurchaseStatusResponseDto(
                            amount,
                            it?.traceCode,
                            it?.message,
                            "",
                            "",
                            false,
                            "",
                            "",
                            0L,
                        )
                        // The card's account title and the response message become the first two
                        // receipt labels.
                        val receipt = createReceiptWithDefaults(
                            dto = data,
                            firstLabel = fragment.sharedViewModel.selectedCard?.accountTitle,
                            secondLabel = it?.message,
                            thirdLabel = "",
                        )
                        // The failed receipt is shown on the transaction-details screen, typed as
                        // a credit, online bill payment.
                        fragment.findNavController().navigate(
                            BillPaymentToTransactionDetailsDirections(
                                receipt,
                                AccountTypeCode.CREDIT,
                                AccessibleTypeCode.ONLINE,
                                ReceiptType.BILL,
                                status,
                            ),
                        )
            Unit
        }
        12 -> {
            (fragment as ViolationTypesFragment)
            val item: ViolationTypeItem = p0 as ViolationTypeItem
            // The violation code is stored before either path, so both the reason sheet and the
            // direct report read the selected code.
            fragment.sharedViewModel.violationCode = item.code
            if (item.hasDescription) {
                // The reason sheet is opened only while the activity reports this destination,
                // which keeps the action id valid for the current destination.
                if ((fragment.activity as MainActivity).currentDestination!! == "ViolationTypesFragment") {
                    fragment.binding?.root?.findNavController()?.navigate(
                        ActionOnlyNavDirections(R.id.action_violationTypesFragment_to_violationReasonBottomSheet),
                    )
                }
            } else {
                // direct register
                fragment.viewModel.reportViolation(fragment.sharedViewModel.getReportRequest())
            }
            Unit
        }
        13 -> {
            (fragment as BnplPaidInstallmentFragment)
            // Emptiness is judged by the view model's count, not by the response. With count 0,
            // the empty view is shown, isFirstTime is set and the items are not submitted.
            val paid = p0 as BnplInstallmentPaidDto?
            if (fragment.viewModel.count == 0) {
                fragment.binding?.constraintEmptyView.show()
                fragment.viewModel.isFirstTime = true
            } else {
                // A null response or null items submits null to the adapter. Otherwise a mutable
                // copy of the items is submitted.
                fragment.adapter.submitList(paid?.items?.toMutableList())
            }
            Unit
        }
        14 -> {
            (fragment as GoldFaqCategoryFragment)
            val categoryItem = p0 as CategoryAndQuestionsItem
            // The chosen category is stored in the shared view model before the question screen is
            // navigated to.
            fragment.sharedViewModel.faqCategoryItem = categoryItem
            fragment.findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_goldFaqCategoryFragment_to_goldFaqQuestionFragment),
            )
            Unit
        }
        15 -> {
            (fragment as AssetCalculatorFragment)
            val cleanString = p0 as String
            // Input events are ignored while isUpdatingInput is set.
            if (!fragment.isUpdatingInput) {
                // Selling stays disabled and the old error is cleared until the calculation result
                // comes back. The calculation is asked in the "GOLD_TO_PRICE" direction.
                fragment.binding?.buttonSell?.isEnabled = false
                fragment.binding?.inputVolume?.isErrorEnabled = false
                fragment.requestCalculation(cleanString, "GOLD_TO_PRICE")
            }
            Unit
        }
        else -> {
            (fragment as GoldTermsAndConditionsFragment)
            // A null result throws at the !! below. A false result only stops the loading
            // indicator.
            val response = p0 as Boolean?
            fragment.binding!!.btnAccept.hideLoading()
            if (response!!) {
                // On success, the back stack is popped to the calculator, which stays, before the
                // wallet list opens. Back from the wallet list therefore returns to the
                // calculator.
                val navController = fragment.findNavController()
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.goldCalculatorFragment, false)
                    .build()
                navController.navigate(R.id.action_purchaseFragment_to_goldWalletListFragment, null, options)
                // The sheet is dismissed after navigation, and only on success.
                fragment.dismiss()
            }
            Unit
        }
    }
}
