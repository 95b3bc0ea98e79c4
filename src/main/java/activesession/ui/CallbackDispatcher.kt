/*
 * Serves as one Function1 callback object that picks its behaviour from an integer code fixed at
 * construction. Each branch casts the stored receiver to one specific screen, sheet or collection,
 * and casts the argument to the type that branch expects. Most branches handle a result delivered
 * to a fragment or bottom sheet: they stop a button's loading state, store data in shared view
 * models, update views and navigate with the Navigation component. The code and the receiver must
 * match, because every cast is unchecked and a mismatch throws ClassCastException. Any code
 * outside 0 to 21, including a negative one, runs the final loan-request branch.
 */
package activesession.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.analytics.toReceipt as createReceiptWithDefaults
import app.analytics.reportBooleanEvent
import acceptors.ActionAcceptorsToBrandProfileDirections
import app.date.CacheUtil
import app.features.accounts.CallbackDispatcher as ReceiverCallbackDispatcher
import app.payment.PaymentLauncher
import app.format.AppUtils
import app.net.SwitchClickListener
import app.nav.directions.BnplInstallmentToBnplProgressDirections
import goldreceipt.GoldPurchaseReceiptDirections
import app.ui.actions.ReceiptToTransactionDetailsDirections
import app.ui.glide.ImageLoadHelper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.viewpager.widget.ViewPager
import app.ui.util.hide
import app.ui.util.setSafeOnClickListener as setOnDebouncedClickListener
import app.ui.util.show
import app.validation.InputValidator
import com.norvivel.tara.R
import com.norvivel.tara.data.activeSession.TerminateLocalDto
import com.norvivel.tara.data.banner.BannerItem
import com.norvivel.tara.data.bill.BillTelephoneInquiryItem
import com.norvivel.tara.data.cashOut.CashOutFinalizeResponseDto
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.installment.InstallmentDto
import com.norvivel.tara.data.installmentAssetBanking.InstallmentB2CResponseDto
import com.norvivel.tara.data.installmentAssetBanking.ItemInstallmentB2CDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.location.ProvinceDto
import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem
import com.norvivel.tara.data.merchants.redesign.AcceptorResponse
import com.norvivel.tara.data.microInvestment.AddKycUserResponse
import com.norvivel.tara.data.microInvestment.GoldReceiptUiModel
import com.norvivel.tara.data.microInvestment.SellCompleteResponse
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.features.activeSession.TerminateBottomSheet
import com.norvivel.tara.features.auth.city.ProvinceFragment
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.auth.takePicture.IdCardPreviewFragment
import com.norvivel.tara.features.bill.billDetails.PhoneBillDetailsSheet
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.bnpl.BnplInstallmentDetailsFragment
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.InstallmentPaymentAdapter
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.paidInstallment.PaidInstitutionalInstallmentFragment
import com.norvivel.tara.features.installmentB2C.InstallmentB2CAdapter
import com.norvivel.tara.features.installmentB2C.InstallmentB2CFragment
import com.norvivel.tara.features.loan.amount.LoanAmountFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.filter.FilteredAcceptorsFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestingScreenViewPager
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestmentOnboardingFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderPaymentDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentIdentityInformationFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldFailureReceiptFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellBottomSheet
import com.norvivel.tara.features.voucher.purchaseConfirmation.PurchaseConfirmationBottomSheet

/** Routes a single-argument callback to the handler selected by [arity], acting on [boundReceiver]. */
class CallbackDispatcher(_boundReceiver: Any, _arity: Int) : Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke and is not a parameter count. Values 0 through 21 each select
     * their own branch, and every other value falls to the else branch.
     */
    val arity: Int = _arity
    /**
     * Typed as Any so one class can serve many screens. Each branch casts it to the exact type it
     * needs before touching any member.
     */
    val boundReceiver: Any = _boundReceiver

    /**
     * Only code 6 returns a meaningful value; every other path ends at the final return of Unit.
     * Codes 4, 7, 12 and the else branch ignore p1. Branches that cast p1 to a non-null type, such
     * as 0, 2, 3, 13, 17, 18 and 20, throw if it is null.
     */
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                // Stops the spinner on both outcomes. Only success passes data back and closes the
                // sheet; on false the sheet stays open with its confirm button usable again.
                val thisref = boundReceiver as TerminateBottomSheet
                val isSuccess = p1 as Boolean
                thisref.binding.buttonConfirm.hideLoading()
                if (isSuccess) {
                    val position = thisref.args.position
                    with(thisref) {
                        // Stores the session position with a true flag on the back stack under the
                        // key "terminate", where the screen below can read which session ended.
                        setBackStackData("terminate", TerminateLocalDto(position, true))
                    }
                    thisref.dismiss()
                }
            }
            1 -> {
                val thisref = boundReceiver as PurchaseConfirmationBottomSheet
                val topUpResponse = p1 as TopUpResponse?
                thisref.binding.buttonConfirm.hideLoading()

                // The status is the constant FAILED and does not depend on topUpResponse, so this
                // branch always produces a failed voucher receipt.
                val status = PaymentStatusCode.FAILED
                // Only the payable amount and the selected voucher description come from the
                // shared view model. The remaining fields are empty strings, false and 0L.
                val purchaseStatusProps = IpgPurchaseStatusResponseDto(
                    thisref.sharedViewModel.payableAmount,
                    "",
                    "",
                    "",
                    "",
                    false,
                    thisref.sharedViewModel.selectedVoucher?.description,
                    "",
                    0L
                )

                // The account title and both response fields may be null. A null topUpResponse
                // yields null for its description and its time.
                val receipt = createReceiptWithDefaults(
                    purchaseStatusProps,
                    thisref.sharedViewModel.selectedAccount?.accountTitle,
                    topUpResponse?.description,
                    topUpResponse?.doTime,
                )

                // The receipt is tagged as a credit, online, voucher-amount transaction with the
                // status chosen above.
                val action = ReceiptToTransactionDetailsDirections(
                    receipt,
                    AccountTypeCode.CREDIT,
                    AccessibleTypeCode.ONLINE,
                    ReceiptType.VOUCHER_AMOUNT,
                    status
                )
                thisref.binding.let {
                    thisref.findNavController().navigate(action)
                }
            }
            2 -> {
                val thisref = boundReceiver as AcceptorListingFragment
                val acceptorItem = p1 as AcceptorListingItem

                // Only the three listed filter values report an analytics event. Any other value,
                // including null, reports nothing, and navigation still happens.
                when (thisref.filteringSharedViewModel.merchantFilterData) {
                    "BEST" -> reportBooleanEvent("store_top_list_store_clicked")
                    "NEWEST" -> reportBooleanEvent("store_newest_list_store_clicked")
                    "MOST_POPULAR" -> reportBooleanEvent("store_popular_list_store_clicked")
                }
                // The !! throws NullPointerException for an item without an id, before any
                // navigation is attempted.
                val action = ActionAcceptorsToBrandProfileDirections(acceptorItem.id!!)
                // Navigates only while the view binding exists, so a callback arriving after the
                // view is destroyed does nothing.
                thisref.binding?.let {
                    Navigation.findNavController(it.root).navigate(action)
                }
            }
            3 -> {
                val thisref = boundReceiver as ProvinceFragment
                val province = p1 as ProvinceDto
                // The province id is written to the shared view model before the listener runs, so
                // the listener already sees the new value.
                thisref.sharedViewModel.provinceId = province.id
                thisref.clickListener.invoke(province)
                thisref.dismiss()
            }
            4 -> {
                val thisref = boundReceiver as AuthorizationHubFragment

                val btnStart = thisref.binding?.btnStart
                // The loading flag guards against repeated taps: a tap while loading does nothing,
                // and so does a tap when the binding or button is null.
                if (btnStart != null && !btnStart.loading) {
                    btnStart.showLoading()
                    thisref.viewModel.statusHubClick()
                }
            }
            5 -> {
                val thisRef = boundReceiver as GoldProviderDetailFragment
                val action = p1 as String?

                if (thisRef.isFirstLoad) {
                    // This is the first-load path. It navigates to the buy screen only when the
                    // activity reports this fragment as its current destination, so a late
                    // callback cannot navigate from another screen. The cast to MainActivity and
                    // the !! throw if the activity differs or reports no destination.
                    thisRef.binding?.actionBuy?.hideLoading()
                    val currentDest = (thisRef.activity as MainActivity).currentDestination!!
                    if (currentDest == "GoldProviderDetailFragment") {
                        thisRef.binding.let {
                            thisRef.findNavController().navigate(R.id.action_goldProviderDetailFragment_to_goldProviderBuyFragment)
                        }
                    }
                }
                else if (thisRef.isRealTimeActive) {
                    // This is the real-time path. It flags that no user was found for selling,
                    // then opens onboarding. When neither isFirstLoad nor isRealTimeActive is
                    // true, the branch does nothing.
                    thisRef.providerSharedViewModel.userNotFoundForSell = true
                    thisRef.binding?.actionSell?.hideLoading()
                    val directions = ActionOnlyNavDirections(
                        R.id.action_goldProviderDetailFragment_to_microInvestmentOnboardingFragment
                    )
                    thisRef.binding?.root?.findNavController()?.navigate(directions)
                }
            }
            6 -> {
                // Membership test on the receiver collection. p1 may be null, and contains decides
                // equality by the collection's own rules.
                return (boundReceiver as Collection<*>).contains(p1)
            }
            7 -> {
                val thisref = boundReceiver as IdCardPreviewFragment
                // Comparing with false treats a null binding or button as not ready, so nothing
                // runs without a view and nothing runs while loading.
                if (thisref.binding?.btnOk?.loading == false) {
                    reportBooleanEvent("profile_profile_step2_nationalIdentityCard_confirmPictures_button")
                    val imageFront =
                        thisref.saveCompressedImage(thisref.viewModel.encodedBitmapFront)
                    // The back image is saved only after the front image was saved. A null back
                    // image is still passed to the upload.
                    if (imageFront != null) {
                        val imageBack =
                            thisref.saveCompressedImage(thisref.viewModel.encodedBitmapBack)
                        thisref.viewModel.uploadFileStep1(
                            imageFront,
                            imageBack,
                            "IMAGE",
                            "kyc.pic",
                            "kyc_pic",
                            "IMAGE"
                        )
                        // Loading starts only after the upload call. When the front image is null,
                        // no upload happens and no loading is shown.
                        thisref.binding?.btnOk?.showLoading()
                    }
                }
            }
            8 -> {
                val thisRef = boundReceiver as MicroInvestmentOnboardingFragment
                // A null list throws at the !! on the next line.
                val onboardingList = p1 as List<Nothing>?

                thisRef.pagerAdapter = MicroInvestingScreenViewPager(thisRef.requireContext(), onboardingList!!)
                // currentPosition receives the page count rather than an index. Because it becomes
                // the offscreen limit, a list of 3 pages keeps all 3 pages alive. ViewPager raises
                // a limit below 1 to 1 when the list is empty.
                thisRef.currentPosition = onboardingList.size

                thisRef.binding?.onboardingPager?.let { pager ->
                    pager.adapter = thisRef.pagerAdapter
                    thisRef.binding?.indicator?.setViewPager(pager)
                    pager.addOnPageChangeListener(ViewPager.SimpleOnPageChangeListener())
                    pager.offscreenPageLimit = thisRef.currentPosition
                }
            }
            9 -> {
                val thisref = boundReceiver as GoldOrderPaymentDetailFragment
                val bannerItem = p1 as BannerItem?

                bannerItem?.let {
                    // A null banner leaves the image untouched. The click handler, with an
                    // interval argument of 1000, opens the link only if it is non-empty, passes
                    // AppUtils.isValidUrl and the fragment is still attached to an activity.
                    thisref.binding?.imgBanner?.setOnDebouncedClickListener(1000) { _ ->
                        it.linkUrl?.takeIf { url -> url.isNotEmpty() && AppUtils.isValidUrl(url) }
                            ?.let { url -> thisref.activity?.let { activity -> PaymentLauncher.launch(activity, url) } }
                    }

                    // The image corners are rounded by the _6dp dimension converted to pixels for
                    // this device.
                    ImageLoadHelper.loadImage(
                        thisref.binding?.imgBanner,
                        it.imageUrl,
                        0,
                        thisref.context,
                        RequestOptions().transform(
                            RoundedCorners(
                                thisref.resources.getDimensionPixelSize(R.dimen._6dp)
                            )
                        )
                    )
                }
            }
            10 -> {
                val thisref = boundReceiver as GoldCashOutSheet
                (p1 as CashOutFinalizeResponseDto?)
                    .also { resp ->
                        thisref.binding.layoutCashOutStep3.btnConfirm.hideLoading()

                        // Step 4 is shown first for every outcome, including a null response, and
                        // is then filled in below.
                        thisref.showStep(4)
                        val success = resp?.success

                        // set up receipt views
                        thisref.binding.layoutCashOutStep4.tvClose.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                thisref.binding.layoutCashOutStep4.tvClose.context,
                                R.drawable.bg_secondary_button
                            )
                        )

                        // Both branches below call setReceiptStatus again, so the colour set here
                        // is always replaced.
                        thisref.setReceiptStatus(R.color.colorButtonStatusPos, R.drawable.selector_button_status_pos_rect_pressed_rounded)

                        // A null response or success flag shows the failure receipt, after step
                        // 4 is already shown.
                        if (success == true) {
                            // The balance is refreshed only after a successful cash-out, using the
                            // account number passed in the sheet's arguments.
                            thisref.viewModel.updateBalance(thisref.args.accountNumber)
                            thisref.binding.layoutCashOutStep4.imgReceiptStatus.setImageResource(R.drawable.ic_circle_done)
                            thisref.binding.layoutCashOutStep4.tvReceiptStatus.text = thisref.resources.getString(R.string.text_operation_success)
                            thisref.binding.layoutCashOutStep4.tvReceiptType.text = thisref.resources.getString(R.string.text_cash_out_transfer)
                            thisref.setReceiptStatus(R.color.green, R.drawable.selector_button_status_pos_rect_pressed_rounded)
                        } else {
                            thisref.binding.layoutCashOutStep4.imgReceiptStatus.setImageResource(R.drawable.ic_circle_error)
                            thisref.binding.layoutCashOutStep4.tvReceiptType.text = thisref.resources.getString(R.string.text_cash_out_unfulfilled)
                            thisref.binding.layoutCashOutStep4.tvReceiptStatus.text = thisref.resources.getString(R.string.text_operation_failed)
                            thisref.setReceiptStatus(R.color.soft_red_orange, R.drawable.selector_button_status_neg_rect_pressed_rounded)
                        }

                        // Clicks on close are handed to SwitchClickListener with code 11 on this
                        // sheet.
                        thisref.binding.layoutCashOutStep4.tvClose.setOnClickListener(SwitchClickListener(thisref, 11))
                    }
            }
            11 -> {
                val thisref = boundReceiver as MicroInvestmentIdentityInformationFragment
                val response = p1 as AddKycUserResponse?
                thisref.binding?.btnContinue?.hideLoading()
                // The response is stored even when it is null, which replaces any earlier KYC
                // info.
                thisref.sharedViewModel.kycInfo = response
                // Uses the same current-destination guard as code 5, so navigation happens only if
                // this fragment is still shown.
                val currentDest = (thisref.activity as MainActivity).currentDestination!!
                if (currentDest == "MicroInvestmentIdentityInformationFragment") {
                    val directions = ActionOnlyNavDirections(
                        R.id.action_microInvestmentIdentityInformationFragment_to_goldProviderBuyFragment
                    )
                    thisref.binding?.root?.findNavController()?.navigate(directions)
                }
            }
            12 -> {
                val thisref = boundReceiver as GoldFailureReceiptFragment
                // Ignores p1 and builds the failure receipt entirely from shared view model state.
                val status = thisref.sharedViewModel.paymentStatus
                val initOrderResponse = thisref.sharedViewModel.registerOrderData
                // Missing order data gives 0 for both the gram volume and the final amount instead
                // of failing.
                val shortenedGram = if (initOrderResponse != null) initOrderResponse.volume else 0L
                val buyPrice = if (initOrderResponse != null) initOrderResponse.finalAmount else 0L
                // The time shown is the moment this callback runs, not the order time. A null
                // formatted value becomes an empty string.
                val dateTime = CacheUtil.formatTimestamp(System.currentTimeMillis(), true) ?: ""
                val error = thisref.sharedViewModel.purchaseError

                // The type is fixed to BUY, and the three middle fields are null.
                val args = GoldReceiptUiModel(
                    status,
                    "BUY",
                    shortenedGram,
                    buyPrice,
                    null,
                    null,
                    null,
                    dateTime,
                    "",
                    error
                )
                val directions = GoldPurchaseReceiptDirections(args)
                thisref.binding?.let {
                    Navigation.findNavController(it.root).navigate(directions)
                }
            }
            13 -> {
                val thisref = boundReceiver as PhoneBillDetailsSheet
                val item = p1 as BillTelephoneInquiryItem
                thisref.sharedViewModel.selectedBillPhone = item
                // The selection is stored before Continue is enabled, so a tap on Continue always
                // finds a selected bill.
                thisref.binding.constraint.btnContinue.isEnabled = true
            }
            14 -> {
                val thisref = boundReceiver as FilteredAcceptorsFragment
                val response = p1 as AcceptorResponse?
                if (response?.totalElement == 0) thisref.binding?.tvEmpty.show() else thisref.binding?.tvEmpty.hide()
                thisref.acceptorAdapter.submitData(response?.acceptorObjectList)
            }
            15 -> {
                val thisref = boundReceiver as FavoriteBillFragment
                val billList = p1 as List<Nothing>?
                if (!billList.isNullOrEmpty()) {
                    thisref.binding?.emptyView.hide()
                    thisref.favoriteBillAdapter.submitData(billList)
                } else {
                    thisref.binding?.title.hide()
                    // The edit action is removed from layout entirely, since there is nothing to
                    // edit.
                    thisref.binding?.actionEdit?.visibility = View.GONE
                    thisref.binding?.emptyView?.visibility = View.VISIBLE
                }
            }
            16 -> {
                val thisref = boundReceiver as PaidInstitutionalInstallmentFragment
                val installmentList = p1 as InstallmentDto?
                if (installmentList?.list?.size == 0) {
                    thisref.binding?.tvEmpty.show()
                    thisref.binding?.imgEmpty.show()
                } else {
                    // A new adapter is created on every callback, and its constructor receives the
                    // item count.
                    thisref.adapter = InstallmentPaymentAdapter(
                        installmentList?.list?.size ?: 0
                    )

                    thisref.binding?.rvPayment?.apply {
                        adapter = thisref.adapter
                    }

                    thisref.adapter.submitList(installmentList?.list)
                }
            }
            17 -> {
                val thisref = boundReceiver as BnplInstallmentDetailsFragment
                val source = p1 as String
                // The source value "ASSIGN" never navigates; any other value is passed on to the
                // progress screen.
                if (source != "ASSIGN") {
                    val directions = BnplInstallmentToBnplProgressDirections(source)
                    thisref.findNavController().navigate(directions)
                }
            }
            18 -> {
                val thisref = boundReceiver as InstallmentFragment
                val accounts = p1 as List<AccountDto>

                // The list is cast as non-null, so this check only skips an empty list, and
                // hasBNPL then keeps its previous value. For example, group codes ["100", "400"]
                // set it to true, and ["100"] set it to false.
                if (!accounts.isNullOrEmpty()) {
                    thisref.hasBNPL = accounts.any { it.groupCode == "400" }
                }
            }
            19 -> {
                val thisref = boundReceiver as InstallmentB2CFragment
                val response = p1 as InstallmentB2CResponseDto?
                thisref.binding?.tvPriceAmountLL1?.text = AppUtils.formatRial(response?.purchaseAmount.toString())
                thisref.binding?.tvPriceAmountLL2?.text = AppUtils.formatRial(response?.paybackAmount.toString())

                if (!response?.items.isNullOrEmpty()) {
                    // Shows the item count inside parentheses followed by a fixed suffix. For
                    // example, 6 items show 6 with that suffix.
                    thisref.binding?.tvPaymentPeriodValue?.text = "(${response?.items?.size} قسط)"
                    response?.items?.let { list ->
                        val accountDto = thisref.args.accountInfo
                        // If payable is missing anywhere along the chain, it defaults to true, so
                        // the adapter treats payment as online.
                        val isOnline = accountDto.serviceOptionsV3?.termsOfCreditFacility?.payable ?: true

                        // Item clicks are routed through the accounts CallbackDispatcher with code
                        // 25 on this fragment, cast to the adapter's callback type.
                        val adapter = InstallmentB2CAdapter(list, isOnline, ReceiverCallbackDispatcher(thisref, 25) as (ItemInstallmentB2CDto) -> Unit)

                        thisref.binding?.rvInstallment?.adapter = adapter
                    }
                } else {
                    // No items hides the period labels and shows the empty illustration and text.
                    // The price fields above are already set in both cases.
                    thisref.binding?.tvPaymentPeriod.hide()
                    thisref.binding?.tvPaymentPeriodValue.hide()
                    thisref.binding?.imgEmptyView.show()
                    thisref.binding?.tvEmptyView.show()
                }
            }
            20 -> {
                // Input changes are skipped while isUpdatingInput is true, so text written during
                // that time does not start another calculation.
                val thisref = boundReceiver as AssetCalculatorFragment
                (p1 as String)
                    .takeIf { !(thisref.isUpdatingInput) }
                    ?.also {
                        // Sell stays disabled and the input error is cleared until the
                        // "PRICE_TO_GOLD" calculation for this text returns.
                        thisref.binding?.buttonSell?.isEnabled = false
                        thisref.binding?.inputDeliveryAmount?.isErrorEnabled = false
                        thisref.requestCalculation(it, "PRICE_TO_GOLD")
                    }
            }
            21 -> {
                val thisref = boundReceiver as GoldSellBottomSheet
                val it = p1 as SellCompleteResponse?
                thisref.binding.buttonConfirm.hideLoading()
                // The receipt, which may be null, and the SUCCEED status are stored before
                // navigating back, so the previous screen can read them.
                thisref.sharedViewModel.receiptDetail = it
                thisref.sharedViewModel.paymentStatus = "SUCCEED"
                thisref.navigateBack()
            }
            else -> {
                // Runs for every code not matched above, not only one specific value.
                val thisref = boundReceiver as LoanAmountFragment
                // Same double-tap guard. The loading state is shown before the request, and only
                // when countInstallment is set, because no request is made otherwise.
                if (thisref.binding?.btnLoanRequest?.loading == false) {
                    reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_apply_creditFacility")
                    thisref.countInstallment?.let {
                            successInstallment ->
                        thisref.binding?.btnLoanRequest?.showLoading()
                        // The amount text has its separators removed and its digits converted by
                        // InputValidator before toLong. That call throws NumberFormatException if
                        // the result is empty or not a valid long.
                        thisref.viewModel.updateLoanPaymentPlanCustomer(
                            InputValidator.toEnglishDigits(InputValidator.removeSeparators(thisref.binding?.tvAmount?.text)).toLong(),
                            successInstallment.toInt()
                        )
                    }
                }
            }
        }
        // Every branch except code 6 reaches this return, so callers that expect a Unit callback
        // get Unit.
        return Unit
    }
}
