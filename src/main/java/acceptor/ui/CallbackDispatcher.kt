/*
 * Routes one callback value to one of eighteen numbered screen handlers, or to a fallback for any
 * other index, chosen by the case index fixed at construction. invoke casts the stored receiver
 * and the incoming value to the types that case expects. It then updates views, reports analytics
 * events, opens dialogs or navigates. The receiver and every value passed in must match the case
 * index, or the casts throw ClassCastException. Every branch returns Unit, so the declared Any?
 * result carries no data.
 */
package acceptor.ui

import android.content.res.Configuration
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import app.analytics.toReceipt as createReceiptWithDefaults
import app.analytics.reportBooleanEvent
import app.format.AppUtils
import app.home.callbacks.HomeToTransactionDetailsDirections
import app.nav.directions.InstallmentToBnplInstallmentNewDirections
import app.ui.util.ViewUtils2
import app.ui.navigation.MultiActionClickListener
import ui.ActionDispatcher
import androidx.core.os.bundleOf
import com.norvivel.tara.R
import callbacks2.CallbackAction
import com.norvivel.tara.features.auth.birthDay.BirthDayFragmentDirections
import app.validation.InputValidator
import mvi.MviAction
import dialog.show
import com.norvivel.tara.appUtilities.base.BaseComposeFragment
import com.norvivel.tara.appUtilities.base.mvi.BaseMviViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.bnpl.BnplInstallmentPaidItemDto
import com.norvivel.tara.data.bnpl.directDebit.ActiveTokenResponseDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem
import com.norvivel.tara.data.microInvestment.DeliveryDateItem
import com.norvivel.tara.data.microInvestment.DeliveryRequestItem
import com.norvivel.tara.data.microInvestment.OrderResponse
import com.norvivel.tara.data.profile.ContractInfoDto
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.features.auth.birthDay.BirthDayFragment
import com.norvivel.tara.features.bill.billId.BillInquiryFragment
import com.norvivel.tara.features.bill.payment.BillPaymentFragment
import com.norvivel.tara.features.bnpl.BnplGiftBottomSheet
import com.norvivel.tara.features.bnpl.BnplPaidInstallmentFragment
import com.norvivel.tara.features.bnpl.directDebit.sheets.DirectDebitActiveTokenBottomSheet
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.filter.CitySelectorDialog
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import com.norvivel.tara.features.merchants.redesign.profile.acceptorLimitations.AcceptorLimitationsSheet
import com.norvivel.tara.features.service.loan.facilitiesAndLoans.FacilitiesLoanFragment
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestHistoryFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters.DeliveryDateAdapter
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment

/**
 * Single-argument callback whose handling is selected by [caseIndex]; [receiver] is the
 * screen, sheet or adapter the callback acts on.
 */
class CallbackDispatcher(
    val receiver: Any,
    val caseIndex: Int
) : Function1<Any?, kotlin.Any?> {

    /**
     * Each branch casts the receiver first and then the value, so a receiver of the wrong type
     * fails before the value is looked at. Cases 2, 9, 10 and 14 ignore the value entirely.
     */
    override fun invoke(value: Any?): kotlin.Any? {
        when (caseIndex) {
            0 -> {
                val fragment = receiver as AcceptorFragment
                val item = value as AcceptorListingItem
                // The listing item must carry an id, because the !! throws NullPointerException
                // when it is null.
                fragment.navigateToMerchantDetails(item.id!!)
                return Unit
            }
            1 -> {
                val fragment = receiver as FacilitiesLoanFragment
                @Suppress("UNCHECKED_CAST")
                val requests = value as ArrayList<com.norvivel.tara.data.facilitesAndLoan.FacilitiesLoanItem>?
                fragment.adapter.submitList(requests)
                return Unit
            }
            2 -> {
                val fragment = receiver as BirthDayFragment
                // The event is reported before validation, so taps rejected for an empty date are
                // counted too.
                reportBooleanEvent("profile_basic_information_bdate_continue_button")
                val selectedDate = fragment.binding?.etBirthDate?.text
                // Only emptiness of the field text is checked; the date sent onward is
                // fragment.selectedBirthDay, not this text.
                if (selectedDate.toString().isEmpty()) {
                    // string resource id of the empty birth date error
                    fragment.binding?.etBirthDate?.setError(R.string.empty_birth_date_message)
                } else {
                    fragment.binding?.etBirthDate?.removeError()
                    // Names and national code come unchanged from the fragment's nav args; only
                    // the birthday is added here.
                    val direction = BirthDayFragmentDirections.actionBirthDayFragmentToRegisterFragment(
                        fragment.navArgs.firstName, fragment.navArgs.lastName, fragment.selectedBirthDay, fragment.navArgs.nationalCode
                    )
                    // Navigation happens only while the view binding exists; with a null binding
                    // the tap does nothing after validation.
                    fragment.binding?.root?.let { it1 ->
                        Navigation.findNavController(it1).navigate(direction)
                    }
                }
                return Unit
            }
            3 -> {
                val fragment = receiver as MainLoanHubFragment
                // The string is nullable, and null is stored and handled like any other value.
                val paymentUrl = value as String?
                fragment.binding?.btnStart?.hideLoading()
                ViewUtils2.hideView(fragment.binding?.progressBar)
                // Clearing the activity intent's data means a later read of that intent no longer
                // sees the same URI.
                fragment.activity?.intent?.data = null
                // The value is written to the shared view model before handleStatus runs, so
                // anything that reads currentStatus during or after handling sees the new value.
                fragment.sharedViewModel.currentStatus = paymentUrl
                fragment.handleStatus(paymentUrl)
                return Unit
            }
            4 -> {
                val fragment = receiver as HomeFragment
                val transaction = value as IpgPurchaseStatusResponseDto?
                fragment.activity?.intent?.data = null
                // This event is reported even when the screen is not home and no receipt is shown.
                reportBooleanEvent("cash_in_deep_link")
                // The activity must be a MainActivity with a non-null current destination, or the
                // cast or !! throws.
                val currentDestination = (fragment.activity as MainActivity).currentDestination!!
                // Only when home is the visible destination is the receipt opened; otherwise the
                // intent data is already cleared and the result is dropped.
                if (currentDestination == "fragment_home") {
                    val receipt = createReceiptWithDefaults(transaction)
                    val accountType = AccountTypeCode.CASH
                    val accessibleType = AccessibleTypeCode.ONLINE
                    val receiptoType = ReceiptType.IPG
                    // A null transaction or a null success flag both give FAILED; only an explicit
                    // true gives SUCCEED.
                    val paymentStatus =
                        if (transaction?.success == true)
                            PaymentStatusCode.SUCCEED
                        else
                            PaymentStatusCode.FAILED

                    // Account, access and receipt types are fixed for this flow; only the receipt
                    // contents and the status vary with the response.
                    val direction = HomeToTransactionDetailsDirections(
                        receipt,
                        accountType,
                        accessibleType,
                        receiptoType,
                        paymentStatus,
                    )
                    fragment.binding?.root?.let { it1 ->
                        Navigation.findNavController(it1).navigate(direction)
                    }
                }
                return Unit
            }
            5 -> {
                val fragment = receiver as GoldCalculatorFragment
                val response = value as String?
                fragment.binding?.buttonBuy?.hideLoading()
                // The response string becomes the dialog title, and null passes through to
                // titleText unchanged.
                val singleButtonDialog =
                    SingleButtonDialog.Builder().context(fragment.requireContext()).appNotificationType(
                        AppNotificationType.ERROR
                    ).titleText(response).buttonClickListener(
                        @Suppress("UNCHECKED_CAST") (ActionDispatcher(8) as SingleButtonDialog.() -> Unit)
                    )
                singleButtonDialog.show()
                return Unit
            }
            6 -> {
                val fragment = receiver as GoldIpgBottomSheet
                val loading = value as Boolean
                // The purchase button follows the loading flag both ways: true disables it and
                // false enables it again.
                fragment.binding.btnPurchase.setEnabled(!loading)
                return Unit
            }
            7 -> {
                val fragment = receiver as GoldWalletListFragment
                val response = value as OrderResponse
                // The volume is shown followed by a space and a fixed suffix text.
                fragment.binding?.goldValue?.text =
                    "${response.volume} \u0645\u06cc\u0644\u06cc\u200c\u06af\u0631\u0645"
                fragment.binding?.tvAmount?.text =
                    AppUtils.formatDigits(response.finalAmount.toString())
                return Unit
            }
            8 -> {
                // Any BaseComposeFragment works here, whatever its type arguments, because only
                // its view model is used.
                val fragment = receiver as BaseComposeFragment<*, *, *, *>
                val action = value as MviAction
                @Suppress("UNCHECKED_CAST")
                (fragment.viewModel as BaseMviViewModel<*, MviAction>).sendAction(action)
                return Unit
            }
            9 -> {
                val fragment = receiver as FilteringAcceptorsFragment
                // The dialog is attached through the activity's fragment manager, not the
                // fragment's child manager, so it lives at activity level.
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                @Suppress("UNCHECKED_CAST")
                val cityDialog = CitySelectorDialog(
                    CallbackAction(fragment, 7) as (List<com.norvivel.tara.data.location.CityDto>) -> Unit,
                    "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631"
                )
                // Adding into android.R.id.content overlays the whole window, and the back stack
                // entry lets Back remove the dialog.
                fragmentManager
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, cityDialog)
                    .addToBackStack(null)
                    .commit()
                return Unit
            }
            10 -> {
                val fragment = receiver as BillInquiryFragment
                // The bill id and inquiry flag are stored before validation, so they are updated
                // even when validation then rejects the input.
                fragment.sharedViewModel.billId = fragment.binding?.etInput?.text ?: ""
                fragment.sharedViewModel.isInquiry = true
                // Only the "other" bill type is validated here; every other type goes straight to
                // the telephone inquiry.
                if (fragment.billType == "other") {
                    // Validation sees the unformatted, trimmed text, but billInquiry receives the
                    // raw field text.
                    if (fragment.checkBillValidation(
                            InputValidator.unFormatInputForValidation(
                                fragment.binding?.etInput?.text.toString()
                            ).trim().toString()
                        )
                    ) {
                        // Loading is shown only after validation passes, so a rejected input
                        // leaves the button idle.
                        fragment.binding?.btnContinue?.showLoading()
                        fragment.binding?.etInput?.text?.let {
                            fragment.viewModel.billInquiry(
                                it,
                                fragment.sharedViewModel.selectedBillType?.billType ?: ""
                            )
                        }
                    }
                } else {
                    // The telephone path clears any earlier error without validating, and starts
                    // loading after the request call.
                    fragment.binding?.etInput?.removeError()
                    fragment.viewModel.billTelephoneInquiry(
                        fragment.binding?.etInput?.text.toString().trim().toString(),
                        fragment.sharedViewModel.selectedBillType?.billType ?: ""
                    )

                    fragment.binding?.btnContinue?.showLoading()
                }
                return Unit
            }
            11 -> {
                val fragment = receiver as GoldRequestHistoryFragment
                val item = value as DeliveryRequestItem
                // The item goes into the bundle under "deliveryRequestItem". bundleOf accepts only
                // types a Bundle can hold, such as Parcelable or Serializable, and throws
                // IllegalArgumentException otherwise.
                fragment.binding?.root?.findNavController()?.navigate(R.id.action_historyGoldRequestDetails, bundleOf("deliveryRequestItem" to item))
                return Unit
            }
            12 -> {
                val adapter = receiver as DeliveryDateAdapter
                val clickedItem = value as DeliveryDateItem
                // Selection is rebuilt by date. For dates A, B and C with B clicked, B becomes
                // selected and A and C are cleared. Any items sharing B's date would all be
                // selected.
                val updatedList = adapter.currentList.map { item ->
                    if (item.date == clickedItem.date) {
                        item.copy(selected = true)
                    } else {
                        item.copy(selected = false)
                    }
                }
                // The item listener runs in the submitList commit callback, so it fires only after
                // the new selection list has been applied.
                adapter.submitList(updatedList) { adapter.itemClickListener(clickedItem) }
                return Unit
            }
            13 -> {
                val fragment = receiver as BillPaymentFragment
                // The failure is cast as nullable, but the !! below throws if it is null.
                val response = value as ApiResponseWrapperExtra.Failure?
                fragment.binding?.btnPay?.hideLoading()
                fragment.handleFailureExtra(
                    response!!,
                    "msg"
                )
                return Unit
            }
            14 -> {
                val fragment = receiver as BnplGiftBottomSheet
                // The value is ignored; this case only stops the gift button's loading state.
                fragment.binding.btnGift.hideLoading()
                return Unit
            }
            15 -> {
                val fragment = receiver as BnplPaidInstallmentFragment
                val response = value as BnplInstallmentPaidItemDto
                reportBooleanEvent("home_bnpl_credit_billing_completed_tab_select_order_info_box")
                // A null or empty merchant icon is passed as an empty string, and the last
                // argument is always empty.
                val direction = InstallmentToBnplInstallmentNewDirections(
                    response.purchaseId,
                    response.merchantName,
                    if (response.merchantIcon.isNullOrEmpty()) "" else response.merchantIcon,
                    response.purchaseDate,
                    ""
                )
                fragment.binding?.root?.let {
                    Navigation.findNavController(it).navigate(direction)
                }
                return Unit
            }
            16 -> {
                val fragment = receiver as DirectDebitActiveTokenBottomSheet
                val activeTokenResponse = value as ActiveTokenResponseDto?
                val currentNightMode =
                    (fragment.requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                // Undefined and day modes both use the light logo and night mode uses the dark
                // one. Any other masked value shows no logo, and a missing logo URL becomes an
                // empty string.
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        fragment.showLogo(activeTokenResponse?.verifyRequestResponse?.bankObject?.bankLogoLight.orEmpty())
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        fragment.showLogo(activeTokenResponse?.verifyRequestResponse?.bankObject?.bankLogoLight.orEmpty())
                    }

                    Configuration.UI_MODE_NIGHT_YES -> {
                        fragment.showLogo(activeTokenResponse?.verifyRequestResponse?.bankObject?.bankLogoDark.orEmpty())
                    }
                }
                fragment.binding.bankName.setText(
                    activeTokenResponse?.verifyRequestResponse?.bankObject?.persianBankName
                )
                fragment.binding.WithdrawFrequence.setText(
                    activeTokenResponse?.verifyRequestResponse?.count.toString()
                )
                fragment.binding.WithdrawLimit.setText(
                    AppUtils.formatRial(activeTokenResponse?.verifyRequestResponse?.amount.toString())
                )
                // The click listener is replaced on every call, so it always holds the latest
                // response and this fragment.
                fragment.binding.buttonRemoveAccess.setOnClickListener(
                    MultiActionClickListener(5, activeTokenResponse, fragment)
                )
                return Unit
            }
            17 -> {
                val fragment = receiver as AssetCalculatorFragment
                val loading = value as Boolean
                // Only a true value changes the sell button; false leaves it as it was.
                if (loading) {
                    fragment.binding?.buttonSell?.setEnabled(
                        false
                    )
                }
                return Unit
            }
            else -> {
                // The fallback branch serves every case index other than 0 to 17.
                val fragment = receiver as AcceptorLimitationsSheet
                val dto = value as ContractInfoDto?
                ViewUtils2.showView(fragment.binding.buttonUnderstand)

                // The contract information is inserted into the body as raw HTML, and a null dto
                // or null information leaves the body empty.
                val htmlContent = """
               <html><head>
                 <meta name="viewport" content="width=device-width, initial-scale=1.0"/>
                 <style>
                   @font-face {
                     font-family:'CustomFont';
                     src:url('file:///android_asset/fonts/iran_sans_regular.ttf');
                   }
                   body { font-family:'CustomFont'; direction:rtl; text-align:justify; margin:0; padding:0 4px; }
                   ul { padding-inline-start:20px; }
                 </style>
               </head>
               <body>${dto?.information ?: ""}</body>
               </html>
            """.trimIndent()

                // The client is set before loading so that it receives this page's load events.
                fragment.binding.webView.webViewClient =
                    AcceptorLimitationsSheet.ContentFitWebViewClient(fragment)
                fragment.binding.webView.loadDataWithBaseURL(
                    "file:///android_asset/",
                    htmlContent,
                    "text/html",
                    "utf-8",
                    null
                )
                return Unit
            }
        }
    }
}
