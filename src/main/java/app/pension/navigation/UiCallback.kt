/*
 * Runs one of many fixed UI reactions, chosen by an integer given at construction, against a
 * receiver object, with the single invoke argument carrying the value being reacted to (a DTO, a
 * Boolean, a String, a list or null). Each branch casts the receiver and the argument to the types
 * its case expects, so a receiver or argument of the wrong type throws ClassCastException when
 * invoked. Most branches update views, start view-model work or navigate, and then return Unit.
 * Cases 21 and 28 and the fallback instead return a value built from the inputs. The instance
 * holds only its two constructor fields, so repeated calls are independent of each other.
 */
package app.pension.navigation

import com.norvivel.tara.R
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import clicklisteners.ClickListener
import androidx.lifecycle.ViewModelProvider
import com.norvivel.tara.data.rating.SatisfactionItemResponse
import com.norvivel.tara.features.rating.RatingSharedViewModel
import com.norvivel.tara.appUtilities.GeneralSingleton
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.data.bnpl.BnplInstallmentDto
import com.norvivel.tara.data.charge_net.charge.TopUpPurchaseResponse
import com.norvivel.tara.data.club.CustomerClubTransferResponse
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.purchaseDetails.PurchaseDetailsResponseDto
import com.norvivel.tara.data.receipt.Receipt
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.data.transfer.ConfirmAccountTransferResponseDto
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.acceptors.ui.model.FestivalProductSliderUiModel
import com.norvivel.tara.features.bnpl.BnplInstallmentAdapter
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentDetailsFragment
import com.norvivel.tara.features.bnplSpec.SpecInstallmentFragment
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.club.CustomerClubRewardBottomSheet
import com.norvivel.tara.features.directDebit.PermissionDirectDebitFragment
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableErrorSheet
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCodeAnotherFragment
import com.norvivel.tara.features.loan.b2c.cheque.WaitingChequePictureFragment
import com.norvivel.tara.features.loan.b2c.city.LoanCitySelectorDialog
import com.norvivel.tara.features.loan.b2c.info.LoanWallGoldInquirySheet
import com.norvivel.tara.features.loan.b2c.warranty.check.RegisterTrackingCodeFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.AvailableFixedIncomeFundFragment
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsAdapter
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsBottomSheet
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.rating.strengths.RatingStrengthsFragment
import com.norvivel.tara.features.referral.noinvitationcode.NoInvitationCodeAvailableSheet
import com.norvivel.tara.features.referral.referralinfo.ReferralInfoFragment
import com.norvivel.tara.features.service.pensionFund.result.PensionFundResultActivationBottomSheet
import com.norvivel.tara.features.service.update.AlertUpdateBottomSheet
import com.norvivel.tara.features.simCardCharge.TopUpFinalStepFragment
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment
import dates.formatTimestamp
import app.format.AppUtils.Companion.formatAmount
import app.format.isValidUrl
import app.validation.InputValidator
import app.payment.PaymentLauncher
import app.analytics.toReceipt
import app.ui.actions.ReceiptToTransactionDetailsDirections as ActionGlobalReceiptDetail
import scoringotp.ActionOtpFragmentToScoringRateFragment
import club.zenvinex.ClickHandler as SheetClickListener
import app.callbacks4.TransactionDetailsDirections as ActionHomeGlobalReceipt
import app.ui.util.hideKeyboard as dismissKeyboard
import app.ui.util.hide
import app.ui.util.hideKeyboard
import app.ui.util.show

// Shared single-argument callback; caseIndex selects which screen's behaviour runs on the receiver
class UiCallback(
    @JvmField val receiver: Any,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * The opt-in covers the experimental cache-window LazyListState constructor used in case 28.
     * The when expression's value is the result, so branches that only cause side effects end with
     * Unit explicitly.
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The sheet is dismissed first. The pension response is then read from the shared
                // view model, which outlives the dismissed sheet.
                val sheet = receiver as PensionFundResultActivationBottomSheet
                sheet.dismiss()
                val resp = sheet.sharedViewModel.pensionFundResponse
                // A null response or a new contract stops after the dismiss. Only an existing
                // contract goes on to the navigation check.
                if (resp != null && !resp.isNewContract) {
                    val act = sheet.activity as MainActivity
                    // The !! throws if MainActivity has no label. The action is navigated only
                    // while the current destination label still equals this sheet's label.
                    if (act.currentDestinationLabel!! == "pensionFundResultActivationBottomSheet") {
                        // This reads the property again rather than using resp. A null account
                        // number is passed to the directions unchanged.
                        val number = sheet.sharedViewModel.pensionFundResponse?.accountNumber
                        val action = PensionFundResultActivationDirections(number)
                        sheet.findNavController().navigate(action)
                    }
                }
                Unit
            }
            1 -> {
                // The item may be null. Calling toString on a null amount yields the text "null",
                // which is what formatAmount then receives.
                val item = p1 as BnplInstallmentDto?
                val f = receiver as BnplSpecInstallmentDetailsFragment
                // مبلغ خرید
                f.binding?.tvPriceAmountLL1?.text =
                    formatAmount(item?.purchaseAmount.toString())
                f.binding?.tvPriceAmountLL2?.text =
                    formatAmount(item?.paybackAmount.toString())

                // Only a non-null, empty list hides the period views. A null item or a null list
                // compares null with 0, which is false, so the views are shown.
                if (item?.installments?.size == 0){
                    f.binding?.tvPaymentPeriod.hide()
                    f.binding?.tvPaymentPeriodValue.hide()
                    f.binding?.rvInstallmentBnpl.hide()
                }else{
                    f.binding?.tvPaymentPeriod.show()
                    f.binding?.tvPaymentPeriodValue.show()
                    f.binding?.rvInstallmentBnpl.show()
                }

                // The list size is interpolated into the label, so three installments put 3 inside
                // the parentheses.
                f.binding?.tvPaymentPeriodValue?.text =
                    "(${item?.installments?.size} قسط)"

                // A new adapter is attached on every call. Tapping an installment passes that
                // installment's id to bnplPayment.
                item?.installments?.let { action ->
                    BnplInstallmentAdapter(action) { f.viewModel.bnplPayment(it.id) }.run {
                        f.binding?.rvInstallmentBnpl?.adapter = this
                    }
                }
                Unit
            }

            2 -> {
                // Only a Boolean false passes this test. Both true and null leave the screen
                // unchanged.
                if(p1 == false){
                    with(receiver as SpecInstallmentFragment) {
                        binding?.btnRequest?.apply {
                            // While the button already shows its loading state, the request is
                            // skipped. The check stops repeated calls from sending duplicate
                            // requests, and the spinner is shown only after the request has been
                            // started.
                            if (!isLoading()) {
                                viewModel.bnplSpecRequest()

                                this@with.binding?.btnRequest?.showLoading()
                            }
                        }

                    }
                }
                Unit
            }
            3 -> {
                // This is a non-null cast, so a null argument throws here rather than skipping.
                val appUpdate = p1 as AppUpdateDto
                val f = receiver as AlertUpdateBottomSheet
                // The click listener is attached only when a download URL is present. Without one,
                // the button keeps whatever listener it had. The URL and the sheet are handed to
                // ClickListener with index 0.
                appUpdate.downloadURL?.let{
                    f.binding!!.btnUpdate.setOnClickListener(ClickListener(0, it, f))
                }
                Unit
            }

            4 -> {
                val userDto = p1 as UserDto
                val f = receiver as CashInFragment
                // The !! throws when the user has no mobile number.
                f.phone = userDto.mobileNumber!!
                Unit
            }
            5 -> {
                val f = receiver as WaitingChequePictureFragment
                // Each popBackStack call removes the named destination and everything above it,
                // because inclusive is true. A destination that an earlier call already removed,
                // or that was never on the stack, makes its call return false without effect, so
                // the combined result is the same whatever the actual stack order is.
                kotlin.run {
                    f.findNavController()
                        .popBackStack(R.id.docFragment, true)
                    f.findNavController()
                        .popBackStack(R.id.chequeHubFragment, true)
                    f.findNavController()
                        .popBackStack(
                            R.id.identityConfirmationFragment,
                            true
                        )
                    f.findNavController()
                        .popBackStack(
                            R.id.contractFragment,
                            true
                        )
                    f.findNavController()
                        .popBackStack(
                            R.id.warrantyInfoFragment,
                            true
                        )
                    f.findNavController()
                        .popBackStack(
                            R.id.chequePictureFragment,
                            true
                        )
                }
                Unit
            }
            6 -> {
                with(receiver as SearchAcceptorFragment) {
                    // The steps run in this order so that only the error view is left visible: the
                    // loading state off, the empty view hidden, the history hidden.
                    toggleLoading(false)
                    hideEmptyView()
                    binding?.layoutHistory?.root?.visibility = View.GONE
                    toggleErrorView(true)
                }
                Unit
            }
            7 -> {
                with(receiver as CashOutSheet) {
                    // A non-null Boolean is required. True clears the date-of-birth error and
                    // false shows the unavailable-date message.
                    val result = p1 as Boolean
                    if (result) {
                        binding.textInputLayoutDateOfBirth.removeError()
                    } else {
                        binding.textInputLayoutDateOfBirth.setError(R.string.msg_error_unavailable_date_of_birth)
                    }
                }
                Unit
            }
            8 -> {
                val txnResponse = p1 as TopUpPurchaseResponse?
                val f = receiver as TopUpFinalStepFragment
                // The back button is enabled again and the pay spinner stopped before leaving the
                // screen.
                f.binding?.btnBack?.isEnabled = true
                f.binding?.btnPay?.hideLoading()

                // This branch always reports success, whatever the response contains.
                val paymentStatusCode = PaymentStatusCode.SUCCEED
                // The amount falls back to the navigation argument when the response amount is
                // null or empty. For example, a response amount of "" with an argument of 50000
                // gives 50000L. A non-numeric response amount makes toLong throw.
                val ipgStatusResponse =
                    IpgPurchaseStatusResponseDto(
                        if (txnResponse?.amount.isNullOrEmpty()) f.args.amount.toLong()
                        else txnResponse?.amount?.toLong(),
                        txnResponse?.referenceNumber,
                        "",
                        "",
                        "",
                        false,
                        "",
                        "",
                        0L,
                    )
                // The receipt combines the status DTO with the account title and the response's
                // doTime, which may be null.
                val receipt = toReceipt(
                    ipgStatusResponse,
                    f.account.accountTitle,
                    "",
                    txnResponse?.doTime,
                )
                // The account type, access type and receipt type are fixed to credit, online and
                // top-up for this flow.
                val action = ActionGlobalReceiptDetail(
                    receipt,
                    AccountTypeCode.CREDIT,
                    AccessibleTypeCode.ONLINE,
                    ReceiptType.TOP_UP,
                    paymentStatusCode
                )
                // Navigation happens only while the binding and its root view still exist.
                f.binding?.root?.let {
                    Navigation.findNavController(it).navigate(action)
                }
                Unit
            }
            9 -> {
                val d = receiver as LoanCitySelectorDialog
                // The list's element type is not checked. The cities are submitted first and the
                // loading indicator is hidden afterwards.
                @Suppress("UNCHECKED_CAST")
                (p1 as List<Nothing>).let {
                    d.cityAdapter.submitList(it)
                    d.hideLoading()
                }
                Unit
            }
            // User Club Transfers
            10 -> {
                (p1 as CustomerClubTransferResponse?)?.let {
                    // A null response leaves the sheet untouched.
                    run {
                        // The sheet always swaps from its default layout to the receipt layout and
                        // starts with the success style. The failure path below overrides that
                        // style.
                        val sheet = receiver as CustomerClubRewardBottomSheet
                        with(sheet) {
                            binding!!.rootDefault.hide()
                            binding!!.layoutReceipt.show()
                            setReceiptStatusStyle(R.color.receipt_status_success_text, R.drawable.bg_receipt_success)

                            // A code of 0 means success. Any other code takes the failure branch,
                            // so the else-if condition is always true when it is reached.
                            if (it.code == 0) {
                                // The !! throws when the points are missing. The value is written
                                // into a process-wide singleton rather than into the sheet's own
                                // state.
                                GeneralSingleton.score = it.point!!
                                binding!!.tvTrace.text = it.traceNumber
                                binding!!.tvDateTime.text =
                                    it.date?.formatTimestamp(true)

                                binding!!.imgReceiptStatus.setImageResource(R.drawable.ic_receipt_status_success)
                                binding!!.tvReceiptStatus.text = resources.getString(R.string.success_label)
                                // One specific event id selects the event-type label. Any other
                                // id, or null data, gets the generic club reward label.
                                if (args.data?.eventId == 10157) {
                                    binding!!.tvReceiptType.text = resources
                                        .getString(R.string.club_reward_event_type)
                                } else {
                                    binding!!.tvReceiptType.text = resources
                                        .getString(R.string.club_reward_type)
                                }

                                setReceiptStatusStyle(R.color.receipt_status_success_text, R.drawable.bg_receipt_success)

                                // The share button receives a handler with index 0, the sheet and
                                // the response.
                                binding!!.btnShare.setOnClickListener(club.zenvinex.ClickHandler(0, sheet, it))
                            } else if (it.code != 0) {
                                // On failure only the status visuals and labels change. The trace
                                // number and date views keep whatever they held before.
                                binding!!.imgReceiptStatus.setImageResource(R.drawable.ic_receipt_status_failure)
                                binding!!.tvReceiptType.text = resources.getString(R.string.club_reward_failed_type)
                                binding!!.tvReceiptStatus.text = resources.getString(R.string.unsuccessful_label)
                                setReceiptStatusStyle(R.color.receipt_status_failed_text, R.drawable.bg_receipt_error)
                            }
                        }
                    }
                }
                Unit
            }
            11 -> {
                val f = receiver as LoanWallGoldInquirySheet
                // The url is used only when it is non-empty and passes isValidUrl. Short-circuit
                // evaluation guarantees the !! is reached only when the url is not null.
                if (f.sharedViewModel.registerCustomerInquiryResult?.url.isNullOrEmpty().not() &&
                    f.sharedViewModel.registerCustomerInquiryResult?.url!!.isValidUrl()
                ) {
                    // A fragment no longer attached has no context, so nothing is launched.
                    f.context?.let { ctx ->
                        PaymentLauncher.launch(
                            ctx,
                            f.sharedViewModel.registerCustomerInquiryResult?.url
                        )
                    }
                }
                Unit
            }
            12 -> {
                val dto = p1 as Boolean
                val f = (receiver as PermissionDirectDebitFragment)
                // True reloads the permissions for the account number from the navigation
                // arguments. False does nothing.
                if (dto) {
                    f.viewModel.getAllPermission(f.args.accountNumber)
                }
                Unit
            }
            13 -> {
                val f = (receiver as AppProfileFragment)
                val act = f.activity as MainActivity
                // The profile action is navigated only while the activity reports profileFragment
                // as its current label. The !! throws if there is no label.
                if (act.currentDestinationLabel!! == "profileFragment") {
                    val action = ActionOnlyNavDirections(R.id.action_profileFragment_uiCallback)
                    f.binding?.root?.let { Navigation.findNavController(it).navigate(action) }
                }
                Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val l = receiver as ActivityResultLauncher<Intent>
                // ACTION_PICK with the phone-number content type lets the user pick one phone
                // entry from contacts. The result goes to the callback the launcher was registered
                // with.
                val pickContactIntent = Intent(Intent.ACTION_PICK).apply {
                    type = "vnd.android.cursor.dir/phone_v2"
                }
                l.launch(pickContactIntent)
                Unit
            }
            15 -> {with((receiver as PurchaseDetailsBottomSheet)) {
                // The response is typed as nullable, but the !! on invoiceItems throws when either
                // the response or its item list is null.
                val response = p1 as PurchaseDetailsResponseDto?

                val purchaseDetailsAdapter =
                    if (response?.invoiceItems!!.size > 0) {
                        PurchaseDetailsAdapter(
                            response
                                .invoiceItems!!.size.minus(1),
                        )
                    } else {
                        PurchaseDetailsAdapter(
                            response.invoiceItems!!.size,
                        )
                    }

                // The adapter is attached before the header is filled and before the list is
                // submitted.
                binding!!.rvPurchaseDetails.adapter = purchaseDetailsAdapter

                // set name merchant and time/date of purchase
                binding!!.tvNameMerchant.text = args.title
                // The date argument is converted to Long and formatted with the same flag that the
                // club receipt uses.
                binding!!.tvDateTime.text =
                    args.date.toLong().formatTimestamp(true)

                // submit list to adapter
                purchaseDetailsAdapter.submitList(response.invoiceItems)
            }
                Unit
            }

            //B2C
            16 -> {
                val f = receiver as RegisterTrackingCodeFragment
                // Both outcomes stop the continue spinner. Only true also pops the four loan-flow
                // destinations, each inclusively, and a destination that is already gone has no
                // effect.
                if (p1 as Boolean) {
                    f.binding?.btnContinue?.hideLoading()
                    kotlin.run {
                        f.findNavController()
                            .popBackStack(R.id.docFragment, true)
                        f.findNavController()
                            .popBackStack(R.id.chequeHubFragment, true)
                        f.findNavController()
                            .popBackStack(
                                R.id.identityConfirmationFragment,
                                true
                            )
                        f.findNavController()
                            .popBackStack(
                                R.id.contractFragment,
                                true
                            )
                    }
                } else {
                    f.binding?.btnContinue?.hideLoading()
                }
                Unit
            }
            17 -> {
                (receiver as SurveyRatingFragment).showStep(4)
                Unit
            }

            18 -> {
                (receiver as DiscountConfirmEnableErrorSheet).findNavController().popBackStack(
                    com.norvivel.tara.R.id.discountCodeListFragment, false
                )
                Unit
            }

            19 -> {
                (receiver as RatingStrengthsFragment).let { fragment ->
                    @Suppress("UNCHECKED_CAST")
                    val ids = p1 as List<SatisfactionItemResponse>
                    with(fragment) {
                        // The view model is scoped to the activity, so other rating screens in the
                        // same activity see these ids. Clearing before addAll replaces the whole
                        // contents, and duplicates in the incoming list are kept.
                        ViewModelProvider(requireActivity())[RatingSharedViewModel::class.java].strengthsIds.run {
                            clear()
                            addAll(ids)
                        }
                    }
                }
                Unit
            }
            20 -> {
                (receiver as AvailableFixedIncomeFundFragment).activity?.onBackPressed()
                Unit
            }

            21 -> {
                // This returns a copy of the block rather than Unit, marked as loaded and holding
                // the receiver as festival slider content. The argument object itself is not
                // modified.
                val currentModel = receiver as FestivalProductSliderUiModel
                (p1 as AcceptorBlockUiModel).copy(
                    loadState = AcceptorBlockLoadState.Loaded,
                    content = AcceptorBlockContent.FestivalProductSlider(currentModel),
                )
            }
            22 -> {
                val d = receiver as CreditTransferBottomSheet
                val accountTransfer = p1 as ConfirmAccountTransferResponseDto
                with(d) {
                    // The confirm spinner stops first. The balance is refreshed only for a
                    // successful transfer.
                    binding!!.layoutConfirmTransfer.btnConfirm.hideLoading()
                    if (accountTransfer.success) {
                        viewModel.updateBalanceNew(navArgs.accountNumber)
                    }

                    // A receipt is built and shown for both outcomes. The fields the transfer
                    // response does not provide are passed as empty strings or nulls.
                    val receipt =
                        Receipt(
                            accountTransfer.amount,
                            accountTransfer.date,
                            "",
                            "",
                            accountTransfer.dstAccountNumberTitle,
                            "",
                            accountTransfer.referenceNumber,
                            accountTransfer.dstMobileNumber,
                            false,
                            null,
                            null,
                            null
                        )
                    // The status follows the success flag: true gives succeeded and false gives
                    // failed. The receipt type is always a cash, online transfer.
                    val action = ActionHomeGlobalReceipt(
                        receipt,
                        AccountTypeCode.CASH,
                        AccessibleTypeCode.ONLINE,
                        ReceiptType.TRANSFER,
                        if (accountTransfer.success)
                            PaymentStatusCode.SUCCEED else PaymentStatusCode.FAILED,
                    )
                    findNavController().navigate(action)
                }
                Unit
            }
            23 -> {
                val sheet = receiver as NoInvitationCodeAvailableSheet
                // Dismissing the sheet is the whole reaction.
                sheet.dismiss()
                Unit
            }
            24 -> {
                val fragment = receiver as ReferralInfoFragment
                fragment.run {
                    // The click is forwarded to the view model unchanged.
                    viewModel.onRewardContainerClicked()
                }
                Unit
            }
            25 -> {
                val nationalCode = p1 as String?
                val f = (receiver as ScoringOtpFragment)
                // The keyboard is hidden on every call. Navigation needs a non-empty national
                // code, so null or "" leaves the screen as it is.
                f.hideKeyboard()
                nationalCode?.takeIf { it.isNotEmpty() }?.let { code ->
                    val action = ActionOtpFragmentToScoringRateFragment(code)
                    f.binding?.root?.let { Navigation.findNavController(it).navigate(action) }
                }
                Unit
            }
            26 -> {
                val fragment = receiver as ActivationGiftCodeAnotherFragment
                fragment.binding?.apply {
                    // A null button compares null with false, which is false, so a missing button
                    // skips the action just as a loading one does.
                    if (btnContinueAnother?.isLoading() == false) {
                        fragment.apply {
                            // first get from ui
                            pendingCode = etInput?.text.toString()
                            // Because of short-circuit evaluation, validateInput runs in this
                            // condition only when the phone check passes. When the phone is valid
                            // but validateInput fails, the else branch calls it a second time.
                            if (InputValidator.isValid(pendingCode, ValidationType.PHONE)
                                && validateInput()
                            ) {
                                binding?.etInput?.dismissKeyboard()
                                // Clear errors before attempting again
                                setErrorState(false)
                                binding?.etNationalCodeAnother?.removeError()
                                // keep the last 10 digits behind a leading zero
                                pendingCode.substring(startIndex = pendingCode.length - 10).let { suffix ->
                                    pendingCode = "0$suffix"
                                }
                                // The spinner is shown before the check is requested with the
                                // normalised code and the national code text.
                                binding?.btnContinueAnother?.showLoading()
                                viewModel.shahkarCheck(
                                    pendingCode,
                                    binding?.etNationalCodeAnother?.text.toString()
                                )
                            } else {
                                // Set error state
                                if (!InputValidator.isValid(pendingCode, ValidationType.PHONE)) {
                                    setErrorState(true)
                                }
                                validateInput()
                            }
                        }
                    }
                }
                Unit
            }
            27 -> {
                val fragment = receiver as LoginFragment
                val referralCode = p1 as String?
                fragment.viewModel.run {
                    // The input is always stored, so a null argument clears it. The label and icon
                    // change only for a non-null code, so a null code leaves the previous text on
                    // screen.
                    referralCodeInput = referralCode
                    if (referralCode != null) {
                        fragment.binding?.txtReferralCode?.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.blackText
                            )
                        )
                        fragment.binding?.txtReferralCode?.text = referralCode
                        fragment.binding?.btnReferralAction?.setImageResource(R.drawable.ic_referral_code_added)
                    }
                }
                Unit
            }

            28 -> {
                // The argument must be a list whose first two elements are Ints, read as the first
                // visible item index and that item's scroll offset. For example, [5, 120] gives a
                // new state starting at item 5, scrolled by 120 pixels. This state is returned
                // rather than Unit.
                LazyListState(receiver as LazyLayoutCacheWindow, (p1 as List<*>)[0] as Int, p1[1] as Int)
            }
            else -> {
                // Every caseIndex not matched above lands here, so an unexpected index fails on
                // these casts unless the receiver is a RoomDatabase.
                // The open helper Room made from this configuration when it initialised the database.
                (receiver as RoomDatabase).also { p1 as DatabaseConfiguration }.openHelper
            }
        }
    }


}
