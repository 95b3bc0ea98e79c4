/*
 * Routes a one-argument callback to one of many screen-specific handlers. The constructor fixes a
 * target object and an integer kind, and each invoke call casts target, and usually the argument
 * p1, to the types that kind expects. It then updates that screen's views, shared view models,
 * navigation or analytics. Kinds 0 through 22 each have their own branch, and any other value
 * falls to the loan-amount branch. No state is kept between calls beyond the two constructor
 * fields, so one instance always runs the same branch; kind 19 alone returns null and every other
 * branch returns Unit.
 */
package app.ui.actions

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.sqlite.SQLiteConnection
import app.analytics.toReceipt as createReceiptWithDefaults
import app.analytics.reportBooleanEvent
import app.analytics.reportEventWithAttributes
import app.analytics.reportProfileIdEvent
import app.format.AppUtils
import app.ui.util.hide
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.search.callbacks.ViewActionHandler

import app.ui.util.show
import app.ui.util.showKeyboard
import app.payment.PaymentLauncher
import app.validation.InputValidator
import coil.Coil
import coil.request.ImageRequest
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.microInvestment.DeliveryGoldItem
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.microInvestment.MicroInvestmentUser
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.data.voucher.PurchaseVoucherResponseDto
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.auth.takePicture.IdCardPreviewFragment
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardFrontPreviewFragment
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardFrontPreviewFragmentDirections
import com.norvivel.tara.features.bill.billDetails.PhoneBillDetailsSheet
import com.norvivel.tara.features.bnpl.BnplInstallmentDetailsFragment
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.installmentAssetBanking.InstallmentAssetBankingFragment
import com.norvivel.tara.features.loan.amount.LoanAmountFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.fidilio.FidilioBannerBottomSheet
import com.norvivel.tara.features.merchants.redesign.filter.FilteredAcceptorsFragment
import com.norvivel.tara.features.service.microFinance.fundComingSoon.FundComingSoonSheet
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragmentDirections
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.DatePickerBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldPurchaseBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentIdentityInformationFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetSelectFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellBottomSheet
import com.norvivel.tara.features.voucher.purchaseConfirmation.PurchaseConfirmationBottomSheet

/**
 * Shared callback for several screens: [kind] selects the handler and [target] is the screen
 * (or value) it works on.
 */
class ClickActionDispatcher(
    private val target: Any, private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Picks the branch by kind. p1 is the value the caller delivers, such as an API response, a
     * flag, a dialog or a database connection, and its expected type differs per branch; apart
     * from kind 19, a target of the wrong type throws ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Voucher purchase branch: it stops the confirm spinner, records the final-page
                // modal and success in the shared view model, then builds a receipt from the
                // response and navigates to the transaction-details screen.
                val sheet = target as PurchaseConfirmationBottomSheet
                val response = p1 as? PurchaseVoucherResponseDto
                sheet.binding.buttonConfirm.run { hideLoading() }
                // The status is SUCCEED in this branch whatever the response holds, including a
                // null response.
                val status = PaymentStatusCode.SUCCEED
                sheet.run { sharedViewModel }.run { modalFinalPageObject = response?.modalFinalPageObject }
                sheet.run { sharedViewModel }.run { isPaymentSucceeded = true }
                // Receipt type defaults to VOUCHER_AMOUNT and becomes VOUCHER only when the
                // selected voucher's type equals the string VOUCHER exactly; a null selection
                // keeps the default.
                var txnType: ReceiptType = ReceiptType.VOUCHER_AMOUNT
                if (sheet.run { sharedViewModel } .run { selectedVoucher }?.type == "VOUCHER") {
                    txnType = ReceiptType.VOUCHER
                }
                // Only amount, reference number and the voucher description come from live data;
                // the other fields get empty strings, false and 0L. A null response leaves amount
                // and reference null.
                val statusResponse = IpgPurchaseStatusResponseDto(
                    response?.amount?.toLong(),
                    response?.referenceNumber,
                    "",
                    "",
                    "",
                    false,
                    sheet.run { sharedViewModel } .run { selectedVoucher }?.description,
                    "",
                    0L,
                )
                // createReceiptWithDefaults is toReceipt imported under an alias; it gets the
                // selected account's title, which may be null, and the response's doTime.
                val receipt = createReceiptWithDefaults(
                    statusResponse,
                    sheet.run { sharedViewModel } .run { selectedAccount }?.accountTitle,

                    "",
                    response?.doTime,
                )
                // The navigation arguments pair the receipt with a credit account, online access,
                // the chosen receipt type and the fixed success status.
                val direction =
                ReceiptToTransactionDetailsDirections(
                    receipt,
                    AccountTypeCode.CREDIT,
                    AccessibleTypeCode.ONLINE,
                    txnType,
                    status,
                )
                sheet.findNavController().navigate(direction)
            }
            1 -> {
                val fundComingSoonSheet = target as FundComingSoonSheet
                fundComingSoonSheet.dismiss()
            }
            2 -> {
                val authorizationHubFragment = target as AuthorizationHubFragment
                // The analytics event is sent before the permission request, so it fires whatever
                // the permission outcome is.
                reportBooleanEvent("profile_profile_step3_verificationVideo_reject_clickable_box")
                authorizationHubFragment.requestVideoPermission()
            }
            3 -> {
                val fragment = target as GoldProviderDetailFragment
                val providerUser = p1 as MicroInvestmentUser
                // On first load the provider user's id is stored for later screens and the terms
                // are fetched. Otherwise the sell calculator opens only while real-time pricing is
                // active, and with neither flag set nothing happens.
                if (fragment.isFirstLoad) {
                    fragment.providerSharedViewModel.userId = providerUser.id
                    fragment.binding?.actionBuy?.hideLoading()
                    fragment.viewModel.getTermAndConditions()
                } else if (fragment.isRealTimeActive) {
                    fragment.binding?.actionSell?.hideLoading()
                    val direction =
                        GoldProviderDetailFragmentDirections.actionMicrofinancingDetailFragmentToNavMicrofinancingAssetSellCalculatorFragment()
                    // A null binding skips the navigation silently through the safe calls.
                    fragment.binding?.run { root }?.findNavController()?.navigate(direction)
                }
            }
            4 -> {
                val fragment = target as MicroInvestingDashboardFragment
                val banners = p1 as? List<BannerResponseDtoV2>

                // Only the first list element's value is read. Entries stay when their type is
                // microInvesting and their image URL passes AppUtils.isValidUrl, and a null or
                // empty list gives an empty result through orEmpty. Example: three entries with
                // one invalid URL leave two banners.
                val allBanners =
                    banners?.takeIf { it.isNotEmpty() }
                        ?.get(0)?.value?.filter {
                            it.type == "microInvesting" && AppUtils.isValidUrl(it.bannerImage)
                        }.orEmpty()

                if (allBanners.isNotEmpty()) {
                    fragment.binding?.imgBanner?.visibility = View.VISIBLE

                    fragment.binding?.imgBanner?.let { imgBanner ->
                        val mainBannerImage = allBanners[0].bannerImage
                        val imageLoader = Coil.imageLoader(imgBanner.context)
                        val request = ImageRequest.Builder(imgBanner.context)
                            .data(mainBannerImage)
                        imageLoader.enqueue(request.target(imgBanner).build())
                    }

                // Clicks are debounced with a 1000 ms window and passed to ViewActionHandler kind
                // 7 along with the whole filtered list and this fragment.
                fragment.binding?.imgBanner?.setDebouncedClickListener(1000) {
                    ViewActionHandler(7, allBanners, fragment).invoke(it)
                }
                } else {
                    // With no qualifying banner the image is hidden and no click listener is
                    // attached.
                    fragment.binding?.imgBanner?.visibility = View.GONE
                }
            }
            5 -> {
                val fragment = target as IdCardPreviewFragment
                val verified = p1 as Boolean
                fragment.binding?.run { btnOk }?.hideLoading()
                // A verified result pops back through mainFragment, removing it too because
                // inclusive is true. Otherwise both buttons are enabled again so the user can
                // answer once more.
                if (verified) {
                    fragment.findNavController().popBackStack(R.id.mainFragment, true)
                } else {
                    fragment.binding?.run { btnOk }?.isEnabled = true
                    fragment.binding?.run { btnNotOk }?.isEnabled = true
                }
            }
            6 -> {
                val fragment = target as IdCardFrontPreviewFragment
                reportBooleanEvent("profile_profile_step2_nationalIdentityCard_front_confirmPictures_button")
                val currentDestination = (fragment.activity as MainActivity).currentDestination
                // The !! requires a non-null currentDestination, and the cast above requires the
                // activity to be a MainActivity; navigation happens only when the destination name
                // matches exactly.
                if (currentDestination!! == "idCardPictureFrontPreviewFragment") {
                    val action =
                        IdCardFrontPreviewFragmentDirections.actionCardFrontPreviewFragmentToIdCardFilePickerFragment()
                    fragment.binding?.run { root }?.findNavController()?.navigate(action)
                }
            }
            7 -> {
                val fragment = target as GoldOrderDetailFragment
                val dialog = p1 as SingleButtonDialog
                // The dialog is closed before the pop, so it does not stay on screen over the
                // previous destination.
                dialog.dismiss()
                fragment.findNavController().popBackStack()
            }
            8 -> {
                val dateSheet = target as DatePickerBottomSheet
                // The chosen timestamp and text go into the shared view model before the result is
                // sent, so the screen listening on request_key for the setDate result can read
                // them after this sheet pops.
                dateSheet.providerSharedViewModel.birthDate = dateSheet.run { selectedTimestamp }
                dateSheet.providerSharedViewModel.birthDateString = dateSheet.run { selectedDateText }

                val result = Bundle()
                result.putString("key_result", "setDate")
                dateSheet.setFragmentResult("request_key", result)
                dateSheet.run { findNavController() }.popBackStack()
            }
            9 -> {
                val sheet = target as GoldCashOutSheet
                // Stops the loading state on the step 2 and step 3 buttons and enables the inputs
                // again, returning the sheet to an editable state.
                sheet.binding.run { layoutCashOutStep2 }.btnCashOut.hideLoading()
                sheet.binding.run { layoutCashOutStep3 }.btnConfirm.hideLoading()
                sheet.setInputsEnabled(true)
            }
            10 -> {
                val sheet = target as GoldPurchaseBottomSheet
                // A p1 that is not a String gives a null error message, which is stored as is.
                val error = p1 as? String
                sheet.binding.run { buttonConfirm }.hideLoading()
                sheet.run { sharedViewModel }.run { purchaseError = error }
                sheet.run { sharedViewModel }.run { paymentStatus = "FAILED" }
                val currentDestination = (sheet.activity as MainActivity).currentDestination
                // Error navigation runs only while the activity reports this sheet as the current
                // destination, and the !! needs that value to be non-null.
                if (currentDestination!! == "GoldPurchaseBottomSheet") {
                    // hasCashIn picks which error sheet is the pop-up target. With inclusive false
                    // that destination stays on the stack while everything above it is popped
                    // before the action runs.
                    val popUpToId =
                        if (sheet.run { sharedViewModel } .run { hasCashIn }) R.id.goldInvestmentErrorSheet else R.id.valnoVioErrorSheet
                    val navOptions =
                        NavOptions.Builder().setPopUpTo(popUpToId, false).build()
                    sheet.findNavController().navigate(R.id.action_microFinanceDetailFragment_to_valnoVioErrorSheet, null, navOptions)
                }
            }
            11 -> {
                val sheet = target as BaseBottomSheetDialogFragment<*, *>
                // A shared failure path for any base bottom sheet; p1 must be an
                // ApiResponseWrapper.Failure or the cast throws.
                val failure = p1 as ApiResponseWrapper.Failure
                sheet.showApiFailure(failure)
            }
            12 -> {
                val fragment = target as MicroInvestmentIdentityInformationFragment
                fragment.binding?.run { btnContinue }?.hideLoading()
                fragment.binding?.run { etNationalCode }?.isEnabled = true
                // Posting delays showKeyboard until the current message finishes, after the field
                // has just been enabled.
                fragment.binding?.etNationalCode?.post(Runnable {
                    fragment.binding?.run { etNationalCode }?.showKeyboard()
                })
            }
            13 -> {
                val fidilioBannerBottomSheet = target as FidilioBannerBottomSheet
                // bannerId 1 and 2 each report their own click event with the fetched profile id;
                // any other id reports nothing.
                if (fidilioBannerBottomSheet.sharedViewModel.bannerId == 1) {
                    reportProfileIdEvent(
                        "fidilio_bottomsheet_clicked",
                        fidilioBannerBottomSheet.run { viewModel }.fetchProfileId(),
                    )
                } else if (fidilioBannerBottomSheet.sharedViewModel.bannerId == 2) {
                    reportProfileIdEvent(
                        "Tapsi_buttomsheet_clicked",
                        fidilioBannerBottomSheet.run { viewModel }.fetchProfileId(),
                    )
                }

                // The link opens only when it is non-empty, passes the URL check and the sheet
                // still has an activity. The sheet is dismissed in every case.
                if (!fidilioBannerBottomSheet.args.bannerItem.linkUrl.isNullOrEmpty() &&
                    AppUtils.isValidUrl(fidilioBannerBottomSheet.args.bannerItem.linkUrl!!)
                ) {
                    val context = fidilioBannerBottomSheet.activity
                    if (context != null) {
                        PaymentLauncher.launch(context, fidilioBannerBottomSheet.args.bannerItem.linkUrl!!)
                    }
                }
                fidilioBannerBottomSheet.dismiss()
            }
            14 -> {
                val phoneBillDetailsSheet = target as PhoneBillDetailsSheet
                phoneBillDetailsSheet.dismiss()
            }
            15 -> {
                val fragment = target as FilteredAcceptorsFragment
                fragment.findNavController().popBackStack()
            }
            16 -> {
                val fragment = target as GoldDeliveryAssetSelectFragment
                val updated = p1 as DeliveryGoldItem
                // The updated item replaces the selection first. A count above zero asks the view
                // model to price the delivery, and zero clears the total. Example: count 2 runs
                // calculateDelivery and enables Continue, while count 0 clears the text and
                // disables it.
                fragment.viewModel.run { selectedGoldItem = updated }
                if (updated.selectedCount > 0) {
                    fragment.viewModel.calculateDelivery(fragment.buildDeliveryRequest(updated))
                } else {
                    fragment.binding?.totalAssetValue?.text = ""
                }
                val isSelected = updated.selectedCount > 0
                fragment.binding?.run { buttonContinue }?.isEnabled = isSelected
                // Every change hides the error text and resets the wallet background, whatever the
                // count.
                fragment.binding?.run { textError }?.visibility = View.GONE
                fragment.binding?.run { wallet }?.setBackgroundResource(R.drawable.bg_choose_method)
            }
            17 -> {
                val fragment = target as BnplInstallmentDetailsFragment
                // Only true hides the two rows and the payment period; false leaves them as they
                // were and does not show them.
                if (p1 as Boolean) {
                    fragment.binding?.ll1.hide()
                    fragment.binding?.ll2.hide()
                    fragment.binding?.tvPaymentPeriod.hide()
                }
            }
            18 -> {
                val fragment = target as InstallmentFragment
                // A nonzero total is written into the price text and enables the installment list;
                // exactly 0 disables the list and leaves the text alone.
                if (p1 as? Long != 0L) {
                    fragment.binding?.tvTotalPrice?.let { androidx.collection.AmountText.setAmount(p1 as? Long, it) }

                    fragment.binding?.btnInstallmentList?.isEnabled = true
                } else {
                    fragment.binding?.btnInstallmentList?.isEnabled = false
                }
            }
            19 -> {
                // Here the target is the search text, not a screen, and p1 is the open SQLite
                // connection. Only the row whose text equals it exactly, case included, is deleted.
                val query = target as? String
                val __db = p1 as SQLiteConnection
                // The ? placeholder keeps the query value out of the SQL text.
                val _stmt = __db.prepare("DELETE FROM HistorySearch WHERE `query` = ?")
                try {
                    var _argIndex = 1
                    // A null query binds NULL, and = NULL matches no row, so nothing is
                    // deleted.
                    if (query == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, query)
                    }
                    // A single step runs the DELETE. The finally block closes the statement even
                    // when binding or stepping throws.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // This is the only branch that returns null instead of Unit.
                return null
            }
            20 -> {
                val fragment = target as InstallmentAssetBankingFragment
                val response = p1 as? IpgPurchaseResponseDto
                // The payment URL is built from the response's redirect URL, username and
                // reference number, and a null response passes null for all three.
                val paymentRequest =
                    PaymentLauncher.buildPaymentUrl(
                        redirectUrl = response?.ipgRedirectUrl,
                        username = response?.ipgUsername,
                        refNumber = response?.ipgRefNumber,
                    )
                // The launch happens only while the fragment still has a context.
                fragment.context?.let { PaymentLauncher.launch(it, paymentRequest) }
            }
            21 -> {
                val fragment = target as AssetCalculatorFragment
                // Runs only when the sell button is not already loading, which keeps a second
                // order from starting while one is in flight. A null binding also skips the block,
                // since null == false is false.
                if (fragment.binding?.buttonSell?.isLoading() == false) {
                    reportEventWithAttributes(
                        "Gold_calculator_sell_clicked",
                        "app_version" to "1.60.0",
                        "platform" to "android",
                    )
                    var amount: Long
                    var fromUnit: String
                    var toUnit: String

                    // conversionType picks the input field and the unit direction. Example:
                    // GOLD_TO_PRICE with volume text 1,250 goes through normalizeDigits and comma
                    // removal to give 1250, from GOLD to RIAL. Text that does not parse gives 0,
                    // and unknown types send 0 with empty units.
                    when (fragment.conversionType) {
                        "GOLD_TO_PRICE" -> {
                            amount = fragment.binding?.inputEditVolume?.text?.toString()?.let {
                                InputValidator.normalizeDigits(it).replace(",", "").toLongOrNull()
                            } ?: 0L
                            fromUnit = "GOLD"
                            toUnit = "RIAL"
                        }
                        "PRICE_TO_GOLD" -> {
                            amount = fragment.binding?.inputEditDeliveryAmount?.text?.toString()?.let {
                                InputValidator.normalizeDigits(it).replace(",", "").toLongOrNull()
                            } ?: 0L
                            fromUnit = "RIAL"
                            toUnit = "GOLD"
                        }
                        else -> {
                            amount = 0
                            fromUnit = ""
                            toUnit = ""
                        }
                    }
                    // The loading state starts before the request, so the check above blocks
                    // repeat clicks until something stops it.
                    fragment.binding?.run { buttonSell }?.showLoading()
                    // Both ids use !!, so a missing asset item or selected provider throws here
                    // after the button has already started loading.
                    fragment.viewModel.initOrder(
                        fragment.sellSharedViewModel.assetItem?.accountNo!!,
                        fragment.providerSharedViewModel.selectedProvider?.id!!,
                        amount,
                        fromUnit,
                        toUnit,
                    )
                }
            }
            22 -> {
                val sheet = target as GoldSellBottomSheet
                val response = p1 as GoldInitOrderResponse
                // The init-order response moves the sheet to confirmation: recalculate hidden,
                // confirm enabled, timer shown and the countdown started.
                sheet.hideLoading()
                sheet.binding.actionRecalculate.hide()
                sheet.binding.buttonConfirm.isEnabled = true
                sheet.binding.timerHolder.show()
                sheet.startCountdown()
                // The response is stored in the shared view model before the rows are rebuilt and
                // submitted to the adapter.
                sheet.run { sharedViewModel }.run { initOrderData = response }

                sheet.adapter.submitList(sheet.buildRows())
            }
            else -> {
                // Every kind without its own branch lands here, so a wrong kind fails at this cast
                // unless the target is a LoanAmountFragment.
                val fragment = target as LoanAmountFragment
                reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_chosen_requested_amount_by_increase")
                // The adapter's isFirst flag is set before any months update, on both paths.
                fragment.run { repaymentMonthsAdapter }.run { isFirst = true }
                // This branch moves position down by one. At 0 it cannot go lower, so only the
                // button states and months are refreshed, with increase gray and disabled and
                // decrease blue and enabled.
                if (fragment.position == 0) {
                    fragment.setIncreasingState(ContextCompat.getColor(fragment.requireContext(), R.color.tara_gray), false)
                    fragment.setDecreasingState(ContextCompat.getColor(fragment.requireContext(), R.color.primaryColorBlue), true)
                    fragment.updateMonths(fragment.run { loanAmountResponse }?.run { loanAmountResponseList })
                } else {
                    // Example: position 2 becomes 1, the months refresh and both buttons turn blue
                    // and enabled. Position 1 becomes 0, and increase turns gray and disabled.
                    fragment.position--
                    fragment.updateMonths(fragment.run { loanAmountResponse }?.run { loanAmountResponseList })
                    if (fragment.position == 0) {
                        fragment.setIncreasingState(ContextCompat.getColor(fragment.requireContext(), R.color.tara_gray), false)
                        fragment.setDecreasingState(ContextCompat.getColor(fragment.requireContext(), R.color.primaryColorBlue), true)
                    } else {
                        fragment.setIncreasingState(ContextCompat.getColor(fragment.requireContext(), R.color.primaryColorBlue), true)
                        fragment.setDecreasingState(ContextCompat.getColor(fragment.requireContext(), R.color.primaryColorBlue), true)
                    }
                }
            }
        }
        // Every branch except 19 reaches this line and returns Unit, matching the Function1<Any?,
        // Any?> contract.
        return Unit
    }
}
