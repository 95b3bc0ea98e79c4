/*
 * Routes one UI callback to a screen-specific handler, chosen by the fixed caseId, across gold
 * trading, installments, bills, BNPL, direct debit and violation reports. Each branch casts target
 * to the fragment or sheet type it expects and casts the argument o to that case's payload: an
 * error message, a DTO, a list or a clicked View. Most branches update that screen's binding,
 * shared view model or view model, or navigate. The pairing of caseId and target type must match,
 * otherwise the cast throws ClassCastException. Every path returns Unit.
 */
package app.ui.callbacks8

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.acceptors.NavigationUtils
import app.analytics.reportBooleanEvent
import app.analytics.reportEventWithAttributes
import app.navigation.actions.NavigateToResultAction
import app.validation.InputValidator
import app.payment.PaymentLauncher
import app.ui.callbacks.RunnableDispatcher
import app.ui.util.ViewUtils2
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.bill.BillTelephoneInquiryResponse
import com.norvivel.tara.data.bnpl.BnplInstallmentItemDto
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.installment.CurrentInstallmentItemResponse
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.userScoring.StepDto
import com.norvivel.tara.features.bill.billId.BillInquiryFragment
import com.norvivel.tara.features.bill.payment.BillPaymentFragment
import com.norvivel.tara.features.bnpl.BnplGiftBottomSheet
import com.norvivel.tara.features.bnpl.BnplInstallmentFragment
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksFragment
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenBottomSheet
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.CurrentInstitutionalInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.installmentCategories.InstallmentsCategoriesFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationReasonBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentKycSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldReceiptPurchaseDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestHistoryFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryRequestDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import installment.InstallmentPositionComparator

/**
 * Both constructor values are read-only, so an instance always runs the same branch on the same
 * screen. Other code can pass it wherever a Kotlin (Any?) -> Any? lambda is accepted.
 */
class FragmentResultHandler(val target: Fragment, val caseId: Int) : Function1<Any?, Any?> {

    /**
     * o may be null in most branches because the casts use nullable types. Cases 2 and 13 cast to
     * non-null types, so they need a non-null argument.
     */
    override fun invoke(o: Any?): Any? {
        // Ids 0 to 16 have their own branches. Any other value, including a negative one, falls to
        // else, which expects an AssetCalculatorFragment and a String message.
        when (caseId) {
            0 -> {
                val fragment = target as GoldCalculatorFragment
                val errorMessage = o as String?
                fragment.binding?.buttonBuy?.setEnabled(false)
                fragment.isUpdatingInputs = true
                // Both error states are cleared first, so at most one field ends up showing the
                // new message.
                fragment.binding?.inputPrice?.setErrorEnabled(false)
                fragment.binding?.inputVolume?.setErrorEnabled(false)
                // With PRICE_TO_GOLD, the message goes on the price field and the volume text is
                // emptied. GOLD_TO_PRICE does the reverse. Any other conversionType leaves both
                // fields without an error.
                if (fragment.conversionType == "PRICE_TO_GOLD") {
                    fragment.binding?.inputPrice?.setError(errorMessage)
                    fragment.binding?.inputEditVolume?.setText("")
                } else if (fragment.conversionType == "GOLD_TO_PRICE") {
                    fragment.binding?.inputVolume?.setError(errorMessage)
                    fragment.binding?.inputEditPrice?.setText("")
                }
                // The dispatcher is posted on the root view with a 500 ms delay. If binding is
                // null, nothing is posted.
                fragment.binding?.root?.postDelayed(
                    RunnableDispatcher(
                        fragment,
                        12
                    ), 500L
                )
            }

            1 -> {
                val sheet = target as GoldIpgBottomSheet
                val dto = o as IpgPurchaseResponseDto?
                sheet.binding.btnPurchase.hideLoading()
                sheet.sharedViewModel.isIpgRedirected = true
                val context = sheet.context
                if (context != null) {
                    // The payment URL is built from the redirect URL, username and reference
                    // number. A null dto passes null for all three.
                    PaymentLauncher.launch(
                        context,
                        PaymentLauncher.buildPaymentUrl(
                            dto?.ipgRedirectUrl,
                            dto?.ipgUsername,
                            dto?.ipgRefNumber
                        )
                    )
                }
            }

            2 -> {
                (target as GoldWalletListFragment).showError(o as String)
                return Unit
            }

            3 -> {
                val fragment = target as MicroInvestmentKycSheet
                o as View?
                reportEventWithAttributes(
                    "Gold_kyc_started",
                    Pair("app_version", "1.60.0"),
                    Pair("platform", "android")
                )

                // The activity must be a MainActivity with a non-null currentDestination,
                // otherwise the cast or the !! throws. Navigation to the identity information
                // screen happens only while this sheet is the current destination. The sheet is
                // dismissed either way.
                if ((fragment.activity as MainActivity).currentDestination!! == "MicroInvestmentKycSheet") {
                    val binding = fragment.binding
                    fragment.findNavController().navigate(R.id.action_microInvestmentKycSheet_to_microInvestmentIdentityInformationFragment)
                }
                fragment.dismiss()
            }

            4 -> {
                val fragment = target as GoldReceiptPurchaseDetailFragment
                val transactions = o as List<Nothing>?
                if (transactions != null && !transactions.isEmpty()) {
                    fragment.purchaseDetailAdapter.submitList(transactions)
                }
                return Unit
            }

            5 -> {
                val fragment = target as CurrentInstallmentFragment
                o as View?
                val installmentItems: List<CurrentInstallmentItemResponse> =
                    fragment.selectedInstallmentItems
                val inputParams = fragment.installmentData
                // lastSelected is later found with maxByOrNull on pos, so the comparator's order
                // does not change which item is picked.
                val streamSequence = installmentItems.sortedWith(
                    InstallmentPositionComparator()
                )
                // With nothing selected, the result screen is opened with false and no payment is
                // requested.
                if (installmentItems.isEmpty()) {
                    val action = NavigateToResultAction(false)
                    fragment.binding?.let {
                        NavigationUtils.safeNavigate(
                            Navigation.findNavController(it.root),
                            action
                        )
                    }
                } else {
                    val lastSelected: CurrentInstallmentItemResponse? =
                        streamSequence.maxByOrNull { x -> x.pos }
                    // An unselected, unexpired installment before the last selected one blocks the payment
                    val hasSkippedInstallment =
                        fragment.installmentItems.any { item ->
                            !streamSequence.contains(item)
                                    && !item.expiredPayment
                                    && item.pos < lastSelected!!.pos
                        }
                    // Example: items at pos 1, 2 and 3, with only pos 3 selected. If pos 1 is not
                    // expired, hasSkippedInstallment is true and the result screen opens with
                    // true. If pos 1 and pos 2 are both expired, payment proceeds.
                    if (!hasSkippedInstallment) {
                        if (fragment.binding != null) {
                            fragment.binding!!.btnDone.showLoading()
                        }
                        // Payment uses the overview items, the last refresh timestamp and the type
                        // and account number from installmentData. The button's loading state is
                        // shown only when binding exists.
                        fragment.viewModel
                            .payInstallments(
                                fragment.overViewItems,
                                fragment.lastRefreshTimestamp,
                                inputParams.type,
                                inputParams.accountNumber
                            )
                    } else {
                        // A skipped installment leads to the result screen with true instead of a
                        // payment call.
                        val action = NavigateToResultAction(true)
                        fragment.binding?.let {
                            NavigationUtils.safeNavigate(

                                Navigation.findNavController(it.root),
                                action
                            )
                        }
                    }
                }
                return Unit
            }

            6 -> {
                val fragment: BillInquiryFragment = target as BillInquiryFragment
                val transactions: BillTelephoneInquiryResponse? = o as BillTelephoneInquiryResponse?
                fragment.binding?.btnContinue?.hideLoading()
                fragment.sharedViewModel.billTelephoneInquiryResponse = transactions
                fragment.sharedViewModel.billId =
                    fragment.binding?.etInput?.text ?: ""
                fragment.navigateToBillInquiryResult()
            }

            7 -> {
                val fragment = target as GoldRequestHistoryFragment
                val response = o as List<Nothing>?
                if (response != null && !response.isEmpty()) {
                    // The empty view is hidden only when there are rows to submit. A null or empty
                    // response shows it and leaves the adapter untouched.
                    fragment.binding?.constraintEmptyView?.visibility = View.GONE
                    fragment.adapter.submitList(response)
                } else {
                    fragment.binding?.constraintEmptyView?.visibility = View.VISIBLE
                }
            }

            8 -> {
                val fragment = target as GoldDeliveryRequestDetailFragment
                o as View?
                val action = ActionOnlyNavDirections(R.id.action_navigation_gold_requests_history)
                fragment.findNavController().navigate(action)
            }

            9 -> {
                val fragment = target as CurrentInstitutionalInstallmentFragment
                // The Boolean value is not read. The error text and retry button are shown
                // whatever it holds.
                o as Boolean?
                ViewUtils2.show(
                    fragment.binding?.tvError
                )
                ViewUtils2.show(
                    fragment.binding?.btnRetry
                )
            }

            10 -> {
                val fragment: BillPaymentFragment = target as BillPaymentFragment
                o as AccountServiceDto?
                if (o != null) {
                    // allServices is replaced with a new ArrayList built from the service list. A
                    // null dto leaves the existing list in place.
                    fragment.viewModel.allServices =
                        ArrayList(
                            o.serviceOptionsV3?.service!!
                        )
                }
            }

            11 -> {
                val fragment: ViolationReasonBottomSheet = target as ViolationReasonBottomSheet
                o as View?
                fragment.sharedViewModel.description =
                    fragment.binding
                        .etReason.text.toString()

                fragment.viewModel.reportViolation(
                    fragment.sharedViewModel.getReportRequest()

                )
            }

            12 -> {
                val fragment: BnplGiftBottomSheet = target as BnplGiftBottomSheet
                val dto = o as StepDto?
                if (dto?.key == "ASSIGN") {
                    reportBooleanEvent("home_inviteAnimation_inviteDialog_show_validinvite")
                    ViewUtils2.show(fragment.binding.rootStep2)
                    ViewUtils2.hide(fragment.binding.rootStep1)
                } else {
                    reportBooleanEvent("home_inviteAnimation_inviteDialog_show_invalidinvite")
                    ViewUtils2.show(fragment.binding.rootStep1)
                    ViewUtils2.hide(fragment.binding.rootStep2)
                }
            }

            13 -> {
                val fragment: BnplInstallmentFragment =
                    target as BnplInstallmentFragment
                // This is a non-null cast, and only the item's id is passed on to bnplPayment.
                val item: BnplInstallmentItemDto = o as BnplInstallmentItemDto
                fragment.viewModel.bnplPayment(
                    item.id
                )
            }

            14 -> {
                val fragment = target as InstallmentsCategoriesFragment
                o as View?
                ViewUtils2.hide(fragment.binding?.tvError)
                ViewUtils2.hide(fragment.binding?.btnRetry)
                fragment.viewModel.getAllInstallment()
            }

            15 -> {
                val fragment = target as DirectDebitBanksFragment
                val banks = o as List<Nothing>?
                fragment.bankAdapter?.submitList(banks)
                return Unit
            }

            16 -> {
                val sheet = target as BankTokenBottomSheet
                o as View?
                // Ignore clicks while the redirect request is already loading
                if (!sheet.binding.btGoToIpg.isLoading()) {
                    reportBooleanEvent("installments_tab_directdebit_selected_amount_and_number_withdrawal_URLredirection_button")
                    sheet.binding.btGoToIpg.showLoading()
                    val viewModel = sheet.viewModel
                    val bankCode = sheet.navArgs.bankCode
                    // The frequency label text is normalized, reduced to digits and parsed as an
                    // Int. If no digits remain, toInt throws NumberFormatException.
                    val withdrawalFrequency = InputValidator.digitsOnly(
                        InputValidator.normalize(
                            sheet.binding.tvWithdrawalFrequency
                                .text.toString()
                        )
                    ).toInt()
                    // The monthly limit goes through the same normalize-and-digits path but is
                    // parsed as a Long. Both values are sent together with the bank code from the
                    // navigation arguments.
                    viewModel.bankRedirect(
                        bankCode,
                        withdrawalFrequency,
                        InputValidator.digitsOnly(
                            InputValidator.normalize(
                                sheet.binding.tvWithdrawalLimitPerMonth
                                    .text.toString()
                            )
                        ).toLong()
                    )
                }
            }

            else -> {
                val errorMessage = o as String?
                val fragment = target as AssetCalculatorFragment
                // The sell button's loading state ends before the dialog appears, so the user can
                // retry after closing it.
                fragment.binding?.buttonSell?.hideLoading()
                val builder = SingleButtonDialog.Builder()
                builder.context = fragment.context
                builder.appNotificationType = AppNotificationType.ERROR
                // The error message becomes the dialog title. The button listener is an empty
                // lambda, so the button performs no extra work.
                builder.titleText = errorMessage
                builder.buttonClickListener = {}
                builder.build().show()
            }
        }
        // Branches that return early return the same Unit, so callers always get Unit back.
        return Unit
    }
}
