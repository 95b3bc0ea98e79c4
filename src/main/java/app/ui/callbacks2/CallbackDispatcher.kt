/*
 * Routes a single-argument callback to one of many screen handlers, chosen by an index fixed at
 * construction. invoke() casts the stored target to the fragment, sheet or list type that index
 * expects, and casts the argument to that handler's payload type. It then updates views, writes
 * view-model or fragment state, or navigates. Every handler works on the target's own state, and
 * the dispatcher holds nothing but target and index. Callers must pair each index with a target of
 * the matching type, because any other target fails at the first cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks2

import android.util.Log
import android.view.View
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.analytics.toReceipt as createReceipt
import app.analytics.reportBooleanEvent
import app.charity.ui.CharityResultToHomeDirections
import app.format.groupThousands
import app.navigation.gift.TransactionToDetailsDirections
import app.ui.actions.ReceiptToTransactionDetailsDirections as PurchasePackageDirections
import features.charge.ChargeToOperatorsErrorDirections as OperatorPackagesDirections
import app.navigation3.InquiryExpireBottomSheetArgs
import app.payment.PaymentLauncher
import app.callback.CallbackDispatcher as EventDispatcher
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra

import app.ui.callbacks2.ClickDispatcher2
import app.ui.callbacks2.ActionNavigationBNPLProgressToHub as BnplProgressToHubDirections
import app.ui.callbacks2.ActionBNPLProgressFragmentToQuestionsFragment as BnplProgressToQuestionsDirections
import app.ui.util.hide as hideView
import app.ui.util.show as showView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.AnimatedArcDrawable
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.data.charge_net.charge.AvailableAmountListDto
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.config.TimeDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.loan.CustomerRoleReport
import com.norvivel.tara.data.loan.ItemPayLoanFeesResponse
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchAcceptorItem
import com.norvivel.tara.data.receipt.Receipt
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.data.transactions.TransactionDto
import com.norvivel.tara.data.userScoring.StepDto
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.bnpl.sheets.OverdueInstallmentsSheet
import com.norvivel.tara.features.discount.addDiscount.ValidateDiscountCodeSheet
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodesFragment
import com.norvivel.tara.features.giftCard.activation.scratch.ActivationGiftCodeFragment
import com.norvivel.tara.features.loan.b2c.certificate.LoanCertificateHubFragment
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewCameraFragment
import com.norvivel.tara.features.loan.b2c.contract.LoanContractDialog
import com.norvivel.tara.features.loan.b2c.cost.DigitalContractCostBottomSheet
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeInquiryResultFragment
import com.norvivel.tara.features.loan.certificate.LoanCertificateFragment
import com.norvivel.tara.features.loan.termsConditions.DeliverCheckTermsConditionBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.preLogin.PreLoginFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.rating.RatingBottomSheet
import com.norvivel.tara.features.rating.weakPoints.RatingWealPointsFragment
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.charity.result.CharityResultBottomSheet
import com.norvivel.tara.features.simCardCharge.ChargeFragment
import com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberFragment
import com.norvivel.tara.features.topUp.operatorPackages.OperatorPackagesFragment
import com.norvivel.tara.features.topUp.purchase.PurchasePackageFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment

/** Single-argument callback that runs one of several screen handlers, chosen by [index]. */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val index: Int,
) : (Any?) -> Any? {

    /**
     * Casts to generic types such as List<ParamDto> check only the raw List class at runtime, so
     * element types are never verified here. A wrong element type surfaces later, where an element
     * is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            val fragment = target as BNPLProgressFragment
            // A null step, or a key matching none of the six cases, falls through and does
            // nothing. For example, key "CHECK_ICS" just calls updateStatus("CHECK_ICS").
            when ((p1 as StepDto?)?.key) {
                "ANSWER_QUESTIONS" -> {
                    fragment.navigateToTerms()
                }

                "CHECK_ICS" -> {
                    fragment.updateStatus("CHECK_ICS")
                }

                "REQUESTED" -> {
                    // The label is compared as a string, so a null label becomes "null" and never
                    // matches. A step that arrives after the screen has left BNPLProgressFragment
                    // therefore does not navigate.
                    if (
                        fragment.findNavController().currentDestination?.label
                            .toString() == "BNPLProgressFragment"
                    ) {
                        val directions = BnplProgressToHubDirections(true)
                        // Navigation is resolved from the binding's root view, so a null binding
                        // (view already destroyed) skips navigating.
                        fragment.binding?.root?.let {
                            Navigation.findNavController(it).navigate(directions)
                        }
                    }
                }

                "USER_AUTHORIZED" -> {
                    // Only bnplType "2" goes straight to terms. Any other value, including null,
                    // is passed on to the questions destination.
                    if (fragment.navArgs.bnplType == "2") {
                        fragment.navigateToTerms()
                    } else {
                        val directions = BnplProgressToQuestionsDirections(fragment.navArgs.bnplType)
                        fragment.binding?.root?.let {
                            Navigation.findNavController(it).navigate(directions)
                        }
                    }
                }

                "VERIFY_USER_ICS" -> {
                    fragment.navigateToTerms()
                }

                "ASSIGN" -> {
                    // An "ASSIGN" step removes the current destination from the back stack rather
                    // than navigating forward.
                    fragment.findNavController().popBackStack()
                }
            }
            Unit
        }

        // The non-null assertion throws NullPointerException if the sheet's binding is null when
        // this runs.
        1 -> {
            (target as OverdueInstallmentsSheet).binding!!.actionPayment.hideLoading()
            Unit
        }

        2 -> {
            val fragment = target as LoanCertificateHubFragment
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            // The contract dialog receives two further dispatchers bound to the same fragment, at
            // indices 4 and 1. Each is cast to the function type the dialog's constructor takes,
            // and the cast succeeds only if the class implements a one-argument function.
            val dialog = LoanContractDialog(
                ClickDispatcher2(fragment, 4) as (Boolean) -> Unit,
                EventDispatcher(fragment, 1) as (ApiResponseWrapperExtra.Failure) -> Unit,
            )
            val transaction = supportFragmentManager.beginTransaction()
            // Setting the transition before commit() applies the fragment-open animation to this
            // add.
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // The dialog is added over android.R.id.content, the activity's content container, and
            // put on the back stack, so Back removes it.
            transaction.add(android.R.id.content, dialog).addToBackStack(null).commit()
            Unit
        }

        3 -> {
            (target as SearchAcceptorFragment).openProductDetail(p1 as ProductSearchAcceptorItem)
            Unit
        }

        4 -> {
            val fragment = target as ChequePreviewCameraFragment
            // Copying the encoded bitmap into finalImageData makes it readable by every screen
            // that shares this view model.
            fragment.chequePictureSharedViewModel.finalImageData = fragment.chequePictureSharedViewModel.encodedBitmapCheque
            Unit
        }

        5 -> {
            val fragment = target as ChargeFragment
            (p1 as AvailableAmountListDto).let {
                reportBooleanEvent("home_account_topupSimcardAndInternet_topup_selected_amount")
                fragment.chargeAmount = it.realAmount
                fragment.binding?.btnContinue?.apply {
                    isEnabled = true
                }
            }
            Unit
        }

        6 -> {
            val sheet = target as DigitalContractCostBottomSheet
            // Loading is hidden before the response is checked, so it stops even when p1 is null.
            sheet.binding!!.btnPay.hideLoading()
            (p1 as ItemPayLoanFeesResponse?).let {
                // The payment URL is built twice from the same three fields, once for the log and
                // once to launch. A null response passes three nulls to buildPaymentUrl.
                Log.d("generateUrl", PaymentLauncher.buildPaymentUrl(it?.ipgRedirectUrl, it?.ipgUsername, it?.transactionNumber))
                // A null context (sheet not attached) skips launching the payment page.
                sheet.context?.let { it1 ->
                    PaymentLauncher.launch(it1, PaymentLauncher.buildPaymentUrl(it?.ipgRedirectUrl, it?.ipgUsername, it?.transactionNumber))
                }
            }
            Unit
        }

        7 -> {
            val fragment = target as LoanPostalCodeInquiryResultFragment
            fragment.binding?.btnConfirm?.hideLoading()
            (p1 as String?).let {
                // Navigation needs both a non-null string and MainActivity's current destination
                // equal to "loanAddressFragment". The !! throws if that destination is null, and
                // the cast throws if the activity is not MainActivity.
                if (it != null &&
                    (fragment.activity as MainActivity).currentDestination!! == "loanAddressFragment"
                ) {
                    val directions = InquiryExpireBottomSheetArgs(it)
                    fragment.binding?.root?.let { root ->
                        Navigation.findNavController(root).navigate(directions)
                    }
                }
            }
            Unit
        }

        8 -> {
            val fragment = target as PreLoginFragment
            // The first call builds the skeleton overlay and caches it in skeletonScreen, and
            // later calls only reshow the cached one.
            val screen = fragment.skeletonScreen
            if (screen == null) {
                // The skeleton is bound to the root view with layout skeleton_main, a 2000 ms
                // duration and the light background color.
                val builder = Skeleton.bind(fragment.binding?.root)
                builder.load(R.layout.skeleton_main)
                builder.duration(2000)
                builder.color(R.color.light_background)
                fragment.skeletonScreen = builder.show()
            } else {
                screen.show()
            }
            // The content list is hidden in both paths while the skeleton shows.
            fragment.binding?.rvContent.hideView()
            Unit
        }

        9 -> {
            val sheet = target as ValidateDiscountCodeSheet
            // Any earlier error is cleared before the new code is read.
            sheet.binding!!.inputCode.removeError()
            sheet.apply {
                discountCode = binding!!.inputCode.text
                // An empty input shows no loading and sends no validation request.
                if (discountCode.isNotEmpty()) {
                    binding!!.actionConfirm.showLoading()
                    viewModel.validateDiscountCode(discountCode)
                }
            }
            Unit
        }

        10 -> {
            val fragment = target as AppProfileFragment
            // The first param whose key name prints as "CONFIG" is used. A null key prints "null"
            // and is skipped.
            if ((p1 as List<ParamDto>).find {
                    it.key?.name.toString() == "CONFIG"
                }?.showChatBot == true) {
                // The chat button shows only when showChatBot is exactly true. A false or null
                // flag, or no CONFIG entry, hides it with GONE.
                fragment.binding?.chatBotButton?.visibility = View.VISIBLE
            } else {
                fragment.binding?.chatBotButton?.visibility = View.GONE
            }
            Unit
        }

        11 -> {
            (target as InternetPurchaseNumberFragment).operatorType = p1 as OperatorTypeDto
            Unit
        }

        12 -> {
            val fragment = target as OperatorPackagesFragment
            (p1 as String?).let {
                // The guard follows the same pattern as index 7, here against
                // "OperatorPackagesFragment". On a match the received string and
                // OperationType.Package are passed to the directions.
                if (it != null &&
                    (fragment.activity as MainActivity).currentDestination!! == "OperatorPackagesFragment"
                ) {
                    val directions = OperatorPackagesDirections(it, OperationType.Package)
                    fragment.binding?.root?.let { root ->
                        Navigation.findNavController(root).navigate(directions)
                    }
                }
            }
            Unit
        }

        13 -> {
            val fragment = target as ActiveDiscountCodesFragment
            (p1 as List<*>?).let {
                // A null or empty list shows the empty view and leaves the adapter's list
                // unchanged.
                if (it.isNullOrEmpty())
                    fragment.binding?.tvEmptyView.showView()
                else {
                    fragment.binding?.tvEmptyView.hideView()
                    // The cast to List<Nothing> is unchecked and exists only so submitList accepts
                    // the list; the elements are passed as they are.
                    fragment.adapter.submitList(it as List<Nothing>)
                }
            }
            Unit
        }

        14 -> {
            (target as RatingBottomSheet).navigateToSurveyRating(5)
            Unit
        }

        15 -> {
            val fragment = target as PurchasePackageFragment
            // The back button is re-enabled before the receipt is built, whatever the response.
            fragment.binding?.btnBack?.isEnabled = true
            (p1 as TopUpResponse?).let {
                // Only the amount (converted to Long) and the mobile number come from the nav
                // args. The other purchase-status fields are fixed literals, while the description
                // and time come from the response when it is non-null.
                val receipt = createReceipt(
                    IpgPurchaseStatusResponseDto(
                        fragment.navArgs.amount.toLong(),
                        "",
                        fragment.navArgs.mobileNumber,
                        "",
                        "",
                        false,
                        "",
                        "",
                        0L,
                    ),
                    fragment.selectedAccount?.accountTitle,
                    it?.description,
                    it?.doTime,
                    fragment.navArgs.mobileNumber,
                )
                // This branch always builds the receipt with CREDIT, ONLINE, PACKAGE and FAILED,
                // whatever the response holds.
                val directions = PurchasePackageDirections(
                    receipt,
                    AccountTypeCode.CREDIT,
                    AccessibleTypeCode.ONLINE,
                    ReceiptType.PACKAGE,
                    PaymentStatusCode.FAILED,
                )
                fragment.binding?.root?.let { root ->
                    Navigation.findNavController(root).navigate(directions)
                }
            }
            Unit
        }

        16 -> {
            val fragment = target as RatingWealPointsFragment
            val ids = p1 as List<Nothing>
            // The shared list is cleared and refilled in place rather than replaced, so every
            // holder of this same list instance sees the new ids. Duplicates are kept as given.
            fragment.sharedViewModel.weakPointsIds.clear()
            fragment.sharedViewModel.weakPointsIds.addAll(ids)
            Unit
        }

        17 -> {
            // The target here is a list of stories rather than a screen.
            val storiesList = target as ArrayList<Nothing>
            (p1 as AcceptorBlockUiModel).copy(
                loadState = AcceptorBlockLoadState.Loaded,
                content = AcceptorBlockContent.Story(storiesList)
            )
        }

        18 -> {
            val fragment = target as TransactionsHistoryFragment
            (p1 as TransactionDto).let {
                // The analytics event fires on every tap, even when the destination check below
                // prevents navigation.
                reportBooleanEvent("transactions_transaction_details")
                (fragment.activity as MainActivity).let { mainActivity ->
                    if (mainActivity.currentDestination == "TransactionsHistoryFragment") {
                        // The receipt is filled from the transaction's fields, with two fixed
                        // empty-string slots.
                        val receipt = Receipt(
                            it.amount,
                            it.date,
                            it.merchantTitle,
                            "",
                            it.accountTitle,
                            it.traceNumber,
                            it.referenceNumber,
                            "",
                            it.share,
                            it.discountAmount,
                            it.finalAmount,
                            it.discountCode,
                        )
                        // A null account type becomes UNKNOWN. A null accessible type makes the !!
                        // throw NullPointerException, so only transactions carrying one can open
                        // details.
                        val directions = TransactionToDetailsDirections(
                            receipt,
                            it.accountTypeCode ?: AccountTypeCode.UNKNOWN,
                            it.accessibleTypeCode!!,
                            ReceiptType.TRANSACTION_DETAILS,
                            it.paymentStatusCode,
                        )
                        fragment.binding?.root?.let { root ->
                            Navigation.findNavController(root).navigate(directions)
                        }
                    }
                }
            }
            Unit
        }

        19 -> {
            val fragment = target as LoanCertificateFragment
            (p1 as CustomerRoleReport?).let {
                // With a null report the date and rule get null text. The count and amount print
                // as "null", so the refuse-date field shows "null" plus the suffix.
                fragment.binding?.tvValueExpiryDate?.setText(it?.date)
                fragment.binding?.tvValueRefuseDate?.setText(it?.count.toString() + " \u0645\u0627\u0647\u0647 ")
                // The balance is the amount's string form, passed through groupThousands before
                // display.
                fragment.binding?.accountCardView?.setBalance(it?.amount.toString().groupThousands())
                fragment.binding?.tvRule?.setText(it?.rule)
            }
            Unit
        }

        20 -> {
            val fragment = target as ServicesFragment
            // The toolbar loading is hidden first, so it stops even if no payment page opens.
            fragment.binding?.toolbarAlarm?.hideLoading()
            (p1 as BnplMultiPayResponseDto?).let {
                fragment.context?.let { it1 ->
                    PaymentLauncher.launch(it1,
                        PaymentLauncher.buildPaymentUrl(
                            it?.ipgRedirectUrl,
                            it?.ipgUsername,
                            it?.ipgRefNumber
                        ))
                }
            }
            Unit
        }

        21 -> {
            val sheet = target as DeliverCheckTermsConditionBottomSheet
            // The lookup runs CONFIG param, then its loan params, then agreementLink, then the
            // first entry with the terms urlKey. A missing link at any step yields null.
            val url =
                (p1 as List<ParamDto>).find { it.key?.name.toString() == "CONFIG" }?.mellatLoanParam?.agreementLink?.find { it.urlKey == "mellatLoan_termsAndConditions_post_url" }?.urlValue
            // With no URL found, the web view is left unloaded.
            if (url != null) {
                sheet.binding!!.webViewTermsConditions.loadUrl(url)
            }
            Unit
        }

        22 -> {
            val sheet = target as CharityResultBottomSheet
            // The sheet is dismissed in every case, before the navigation check.
            sheet.dismiss()
            val charityResponse = sheet.sharedViewModel.metaData?.charityResponse
            // Home navigation needs isNewContract exactly true and the current destination still
            // equal to "CharityResultBottomSheet".
            if (charityResponse != null && charityResponse.isNewContract == true) {
                if ((sheet.activity as MainActivity).currentDestination!! == "CharityResultBottomSheet") {
                    val directions = CharityResultToHomeDirections(
                        sheet.sharedViewModel.accountNumber
                    )
                    // checkNotNull throws IllegalStateException if the binding is already null,
                    // and then no navigation happens.
                    checkNotNull(sheet.binding)
                    sheet.findNavController().navigate(directions)
                }
            }
            Unit
        }

        23 -> {
            val fragment = target as ActivationGiftCodeFragment
            fragment.binding?.btnActivation?.hideLoading()
            // A null message is passed straight to setError.
            fragment.binding?.etCode?.setError(p1 as String?)
            Unit
        }

        24 -> {
            val sheet = target as AccountBarcodeBottomSheet
            (p1 as List<TimeDto>?).let {
                // A non-empty list without a "totpTimeLimit" entry keeps the existing limit.
                if (!it.isNullOrEmpty()) {
                    sheet.viewModel.apply {
                        it.firstOrNull { it.key == "totpTimeLimit" }?.let { entry ->
                            totpTimeLimitInMilliSeconds = entry.value
                        }
                    }
                    // The period is the limit divided by 1000, so a limit of 30000 ms gives 30. An
                    // empty or null list leaves periodSeconds unchanged.
                    sheet.periodSeconds = sheet.viewModel.totpTimeLimitInMilliSeconds / 1000
                }
            }
            // The barcode is generated from the current limit and the account secret. orEmpty()
            // turns a null key into an empty string instead of failing.
            sheet.viewModel.generateBarcode(sheet.args.accountInfo.secretInfo.key.orEmpty())

            // Each emitted config value is forwarded to a dispatcher at index 22 bound to this
            // sheet.
            val paramsCallback = EventDispatcher(sheet, 22)
            // The observer is tied to viewLifecycleOwner, so it stops when the sheet's view is
            // destroyed. A null LiveData registers nothing.
            sheet.viewModel.paramsConfigInfo?.observe(sheet.viewLifecycleOwner) {
                paramsCallback(it)
            }
            // The arc takes the limit in seconds as a Float (30000 ms gives 30.0) and its start
            // angle from timeToDegree().
            val animatedArcDrawable = AnimatedArcDrawable(
                sheet.viewModel.totpTimeLimitInMilliSeconds.toFloat() / 1000,
                sheet.timeToDegree(),
                AccountBarcodeBottomSheet.ArcAnimationCallback(sheet),
                sheet.requireContext(),
            )
            // The drawable becomes the view's background before start(), so the animation runs
            // where it is visible.
            sheet.binding!!.myView.background = animatedArcDrawable
            animatedArcDrawable.start()
            Unit
        }

        // Indices 25 and up forward target and p1, cast to the shown types, and return the
        // delegate's result.
        // Library-internal lambdas that nothing of the app creates and no public member does: only the casts.
        25 -> { target as Transition<*>; p1 as DisposableEffectScope; Unit }

        26 -> { target as ContextMenuState; p1 as Offset; Unit }

        27 -> { target as Measurable; p1 as Placeable.PlacementScope; Unit }

        // Only the target is cast here, so any p1 passes.
        28 -> { target as AndroidTextContextMenuToolbarProvider; Unit }

        else -> { target as () -> Any?; p1 as DragAndDropEvent; Unit }
    }
}
