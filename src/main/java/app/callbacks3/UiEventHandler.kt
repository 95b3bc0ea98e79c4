/*
 * Routes single-argument callbacks from many screens through one Function1. The constructor pairs
 * a target object with an integer kind, and invoke casts target and event to the types that kind
 * expects. It then updates views, shared view models, navigation or analytics for that screen.
 * Each branch returns Unit, so the result carries no data. Any kind outside 0 to 24 falls to the
 * asset-calculator branch, and a target or event of the wrong runtime type fails at the cast, so
 * each instance must be built with a matching pair.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.callbacks3

import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.analytics.reportBooleanEvent
import app.analytics.reportEventWithAttributes
import app.analytics.reportTitledIdEvent
import app.navigation2.ExtractorFactory.Companion.showSingleButtonDialog
import app.ui.util.hide
import app.ui.util.hideKeyboard
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import app.ui.util.show
import app.format.AppUtils
import app.ui.util.ViewUtils2
import app.ui.util.safeNavigate as navigateSafe
import app.payment.PaymentLauncher
import app.ui.callbacks8.GoldWalletToIpgBottomSheetAction
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.banner.BannerItem
import com.norvivel.tara.data.installment.InstallmentOverdueData
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto
import com.norvivel.tara.data.loan.LoanResponseDto
import com.norvivel.tara.data.loan.LoanStepEnum
import com.norvivel.tara.data.microInvestment.GoldPriceData
import com.norvivel.tara.data.microInvestment.GoldWalletListItem
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ContractInfoDto
import com.norvivel.tara.data.voucher.VoucherMerchantDto
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardPictureFrontFragment
import com.norvivel.tara.features.bnpl.BnplInstallmentFragment
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenBottomSheet
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.home.ui.cardInfo.CardInfoBottomSheet
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.installmentCategories.InstallmentsCategoriesFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.NearYouMerchantListFragment
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsCardAdapter
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportFragment
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import com.norvivel.tara.features.service.loan.loanPlans.LoanPlanFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderListFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldReceiptPaymentDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryRequestDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.terms.GoldRequestTermsFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import com.norvivel.tara.features.voucher.merchant.VoucherMerchantsFragment
import com.norvivel.tara.features.voucher.purchase.PurchaseVoucherFragment
import com.norvivel.tara.features.voucher.purchase.PurchaseVoucherWalletAdapter

// Shared single-argument callback; [kind] selects which screen handles the event.
class UiEventHandler(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * kind is fixed at construction, so one instance takes the same branch on every call; only the
     * event value changes between calls.
     */
    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                val f = target as VoucherMerchantsFragment
                val merchant = event as VoucherMerchantDto
                // A null merchant id stays null and is passed on to the report as is.
                val merchantId = merchant.id?.toInt()
                reportTitledIdEvent(
                    merchantId,
                    "acceptor_tab_creditVoucher_chosen_acceptor_id",
                    merchant.description
                )
                // The selection goes into the shared view model before any navigation, so it is
                // stored even when no navigation follows.
                f.voucherSharedViewModel.setSelectedMerchantVoucher(merchant)
                // Only the types AMOUNT and VOUCHER navigate; any other type, including null,
                // leaves the user on this screen after the selection is stored and reported.
                when (merchant.type) {
                    "AMOUNT" -> {
                        val action = ActionOnlyNavDirections(R.id.action_voucherMerchantsFragment_to_voucherWalletChargeFragment)
                        // Navigation runs only while binding is non-null; otherwise the tap just
                        // records and reports the selection.
                        f.binding?.let {
                            Navigation.findNavController(it.root).navigateSafe(action)
                        }
                    }

                    "VOUCHER" -> {
                        // showInfo is set to true only on this path, before the info bottom sheet
                        // is opened.
                        f.voucherSharedViewModel.showInfo = true
                        val action = ActionOnlyNavDirections(R.id.action_voucherMerchantsFragment_to_voucherInfoBottomSheet)
                        f.binding?.let {
                            Navigation.findNavController(it.root).navigateSafe(action)
                        }
                    }
                }
                return Unit
            }

            1 -> {
                // Copies the overdue flag from the activity view model into MainActivity and
                // stores the event, which may be null, as the overdue data; the badge is then
                // refreshed only when MainActivity reports an overdue.
                val f = target as NewHomeFragment
                with(f) {
                    (activity as MainActivity).setHasOverdue(mainActivityViewModel.hasOverdue)
                    (activity as MainActivity).installmentOverdueData = event as InstallmentOverdueData?
                    if ((activity as MainActivity).hasOverdue) {
                        (activity as MainActivity).setupInstallmentsBadge()
                    }
                    if (!mainActivityViewModel.hasOverdue) return Unit
                    // showOverdueSheet acts as a one-shot flag: once the sheet is shown it is
                    // reset to false, so later events take the toolbar-alarm path instead.
                    if ((activity as MainActivity).showOverdueSheet) {
                        // The !! requires stored overdue data to be non-null whenever the view
                        // model reports an overdue.
                        showOverdueInstallmentsSheet((activity as MainActivity).installmentOverdueData!!)
                        (activity as MainActivity).showOverdueSheet = false
                    } else {
                        if (!mainActivityViewModel.hasOverdue) return Unit
                        if ((activity as MainActivity).showOverdueAlarm) {
                            showToolbarAlarm()
                        }
                    }
                }
                return Unit
            }

            2 -> {
                val f = target as PurchaseVoucherFragment
                val accountDtoList = event as List<AccountDto>
                // Keeps enabled accounts whose group code is in the confirm page's group list and
                // that carry an isHidden option equal to "false", then orders them by balance,
                // high to low; the !! requires the confirm page and its group list to be present.
                val accounts = accountDtoList
                    .filter { f.sharedViewModel.confirmPage?.accountGroupList?.contains(it.groupCode)!! && it.enable }
                    .filter { it.userOptions.any { option -> option.key == "isHidden" && option.value == "false" } }
                    .sortedByDescending { it.balance?.toDoubleOrNull() }
                // A new adapter is built on every emission; tapping a wallet writes it straight
                // into the shared selectedAccount.
                f.walletAdapter =
                    PurchaseVoucherWalletAdapter { f.sharedViewModel.selectedAccount = it }
                f.binding?.rvWallets?.adapter = f.walletAdapter
                f.walletAdapter?.submitData(accounts)
                // The first account after sorting, the highest balance, becomes the default
                // selection, so at least one account must pass the filters.
                f.sharedViewModel.selectedAccount = accounts[0]
                return Unit
            }

            3 -> {
                val drop = target as ReceiveContentNode
                val dropEvent = event as DragAndDropEvent
                return Unit
            }

            4 -> {
                val view = target as AccountCardComponentView
                val position = event as Int
                // Logs the settled carousel position, then forwards it to onPageSettled; when no
                // listener is set, only the log happens.
                Log.d("Carousel", "Settled on position: $position")
                view.onPageSettled?.invoke(position)
                return Unit
            }

            5 -> {
                val f = target as NearYouMerchantListFragment
                val merchants = event as List<Nothing>
                // The list is submitted even when empty, so the adapter is cleared while the empty
                // state is shown.
                if (merchants.isEmpty()) {
                    f.updateEmptyState(true)
                } else {
                    f.updateEmptyState(false)
                }
                f.adapter?.submitList(merchants)
                return Unit
            }

            6 -> {
                val f = target as MainLoanHubFragment
                // The keyboard is hidden before the back press, while the fragment is still
                // attached.
                f.hideKeyboard()
                f.activity?.onBackPressed()
                return Unit
            }

            7 -> {
                val f = target as LoanPlanFragment
                // A null response is ignored. NEW and PROCESS_IN_PROGRESS open details only when a
                // category element id is stored; PURCHASE_IN_PROGRESS and DONE copy the inquiry
                // result into the shared view model before navigating back.
                val event = event as LoanResponseDto?
                if (event != null) {
                    when (event.currentStep) {
                        LoanStepEnum.NEW -> {
                            f.sharedViewModel.loanCategoryElementId?.let {
                                f.navigateToDetails(it)
                            }
                        }

                        LoanStepEnum.PROCESS_IN_PROGRESS -> {
                            f.sharedViewModel.loanCategoryElementId?.let {
                                f.navigateToDetails(it)
                            }
                        }

                        LoanStepEnum.PURCHASE_IN_PROGRESS -> {
                            f.sharedViewModel.registerCustomerInquiryResult =
                                event.registerCustomerInquiryResult
                            f.navigateBack()
                        }

                        LoanStepEnum.DONE -> {
                            f.sharedViewModel.registerCustomerInquiryResult =
                                event.registerCustomerInquiryResult
                            f.navigateBack()
                        }
                    }
                }
                return Unit
            }

            8 -> {
                val f = target as GoldProviderListFragment
                val event = event as MicroFinanceProviderItem
                // The provider is stored in the shared view model before navigating to the detail
                // screen.
                f.sharedViewModel.selectedProvider = event
                val action = ActionOnlyNavDirections(R.id.action_goldProviderListFragment_to_goldProviderDetailFragment)
                f.binding?.root?.findNavController()?.navigate(action)
                return Unit
            }

            9 -> {
                val sheet = target as CardInfoBottomSheet
                val data = event as ContractInfoDto?

                sheet.binding.icon.show()
                sheet.binding.buttonUnderstand.show()

                val sb = StringBuilder()

                // Null data or null information yields an empty body, so the page still loads with
                // only the styled wrapper.
                val htmlMiddle = data?.information ?: ""

                // The wrapper sets a bundled asset font, right-to-left direction, justified text
                // and a transparent background, so the raw HTML fragment inserted next renders in
                // that style.
                sb.append(
                    "<html><head><style type=\"text/css\">@font-face {font-family: 'CustomFont';src: url('file:///android_asset/fonts/iran_sans_regular.ttf');}body {font-family: 'CustomFont';direction: rtl;text-align: justify;background-color: transparent;}</style></head><body>"
                )

                sb.append(htmlMiddle)

                sb.append("</body></html>")

                // Load the HTML with styles
                sheet.binding.webView.loadDataWithBaseURL(
                    null,
                    sb.toString(),
                    "text/html",
                    "UTF-8",
                    null
                )

                return Unit
            }

            10 -> {
                val f = target as IdCardPictureFrontFragment
                // The take-picture button is disabled before the capture starts, so repeated taps
                // can't start a second takePicture call.
                reportBooleanEvent("profile_profile_step2_nationalIdentityCard_front_takepicture_button")
                f.binding?.imgTakePicture?.isEnabled = false
                // The shutter, raw and JPEG callbacks all come from the fragment; a null camera
                // skips the capture.
                f.camera?.takePicture(f.shutterCallback, f.idCardCallbackRaw, f.idCardCallbackJpg)
                return Unit
            }

            11 -> {
                val f = target as GoldCalculatorFragment
                val data = event as GoldPriceData
                // The live price label is refreshed on every emission, with thousands grouping.
                f.binding?.realTimePriceValue?.text =
                    AppUtils.groupThousands(data.price.toString())

                // The per-unit field is only overwritten when no calculation is pending, so a
                // value tied to a running calculation is kept.
                if (!f.calculationPending) {
                    f.binding?.valuePricePerUnit?.text =
                        AppUtils.groupThousands(data.price.toString())
                }
                return Unit
            }

            12 -> {
                val f = target as GoldCashOutSheet
                // true clears the date-of-birth error; false shows the invalid-age message.
                if (event as Boolean) {
                    f.binding.textInputLayoutDateOfBirth.removeError()
                } else {
                    f.binding.textInputLayoutDateOfBirth.setError(R.string.error_invalid_your_age)
                }
                return Unit
            }

            13 -> {
                val f = target as GoldWalletListFragment
                val selectedAccount = event as GoldWalletListItem
                f.sharedViewModel.mainWalletAccountNumber =
                    selectedAccount.accountDetail.externalNumber
                // The charge amount is the shortfall between the order's final amount and the sum
                // of all listed wallet balances, or 0.0 when they cover it. E.g. a final amount of
                // 1,000,000 against balances of 300,000 and 200,000 gives 500,000; balances
                // totalling 1,200,000 give 0.0. initOrderData must be non-null.
                f.sharedViewModel.walletIpgChargeAmount = run {
                    val totalAmount = (f.walletItems).sumOf { it.accountDetail.balance }
                    if (totalAmount < f.sharedViewModel.initOrderData?.finalAmount!!) {
                        f.sharedViewModel.initOrderData?.finalAmount!! - totalAmount
                    } else {
                        0.0
                    }
                }
                val accountTitle = selectedAccount.accountDetail.accountTitle ?: ""
                // Navigation happens only while MainActivity reports this screen as the current
                // destination; otherwise just the view model fields and the analytics event are
                // updated.
                val currentDest = (f.activity as MainActivity).currentDestination!!
                if (currentDest == "GoldWalletListFragment") {
                    // The link carries the order id and the selected provider id, and both must be
                    // present because of the !! operators.
                    val deepLinkMedia =
                        "https://wallet.example/gold?orderId=${f.sharedViewModel.initOrderData!!.orderId}&providerId=${
                            f.sharedViewModel.selectedProvider?.id!!
                        }"
                    // The account number set above is reused; an account with no external number
                    // sends an empty string.
                    val ipgAccount =
                        f.sharedViewModel.mainWalletAccountNumber
                            ?: ""
                    val action = GoldWalletToIpgBottomSheetAction(
                        deepLinkMedia,
                        ipgAccount,
                        accountTitle
                    )
                    f.findNavController().navigate(action)
                }
                // The click is reported whether or not navigation took place.
                reportEventWithAttributes(
                    "gold_buy_charge_wallet_clicked",
                    "app_version" to "1.60.0",
                    "platform" to "android"
                )
                return Unit
            }

            14 -> {
                // A null banner leaves the image untouched; otherwise the image URL is loaded into
                // the view and a click opens the banner's link.
                val f = target as GoldReceiptPaymentDetailFragment
                (event as BannerItem?)?.let { banner ->
                    f.binding?.imgBanner?.load(banner.imageUrl)
                    // The link is read from the banner captured here, so each new banner replaces
                    // both the image and the click target.
                    f.binding?.imgBanner?.setDebouncedClick(1000) {
                        ViewUtils2.openUrl(f.requireContext(), banner.linkUrl)
                    }
                }
                return Unit
            }

            15 -> {
                val f = target as CurrentInstallmentFragment
                // Retry path: the page number must be reset before the request, because it is
                // passed as the page to fetch.
                f.pageNumber = 0
                val data = f.installmentData
                f.binding?.tvError.hide()
                f.binding?.btnRetry.hide()
                // isFirstTime is set back to true before the first-page request is made.
                f.viewModel.isFirstTime = true
                f.viewModel.getDetailsUnpaidInstallments(
                    data.type,
                    data.contractId,
                    f.pageNumber
                )
                return Unit
            }

            16 -> {
                val f = target as FilteringAcceptorsFragment
                val cards = event as List<AccountDto>
                // Only cards with an isHidden option equal to "false" are kept; unlike the voucher
                // wallet list, there is no group, enabled or balance filtering.
                val filteredCards = cards.filter { card ->
                    card.userOptions.any { option ->
                        option.key == "isHidden" && option.value == "false"
                    }
                }
                // The adapter receives the previous selection before it is checked against the new
                // list below.
                f.cardAdapter =
                    FilteringAcceptorsCardAdapter(
                        { f.selectedCard = it },
                        f.selectedCard
                    )
                f.binding.rvCards.adapter = f.cardAdapter
                f.cardAdapter?.submitData(filteredCards)
                // The previous selection is looked up again in the new list by account number and
                // becomes null if it is gone; a selection held in the shared view model then
                // overrides it. E.g. if the old card is absent and the shared value is unset, the
                // selection ends as null.
                f.selectedCard = filteredCards.find {
                    it.accountNumber == (f.selectedCard)?.accountNumber
                }
                if (f.sharedViewModel.selectedCardViewModel != null) {
                    f.selectedCard =
                        f.sharedViewModel.selectedCardViewModel
                }
                // The adapter is told the final selection after both steps have run.
                f.cardAdapter?.hasValue = f.selectedCard
                return Unit
            }

            17 -> {
                val f = target as GoldRequestFragment
                // As with the wallet list, navigation to the history screen runs only while this
                // screen is the activity's current destination.
                val currentDest = (f.activity as MainActivity).currentDestination!!
                if (currentDest == "GoldRequestFragment") {
                    val action = ActionOnlyNavDirections(R.id.action_goldRequestFragment_to_goldRequestHistoryFragment)
                    f.findNavController().navigate(action)
                }
                return Unit
            }

            18 -> {
                val f = target as GoldDeliveryRequestDetailFragment
                // Shared request data is reset before leaving, so it is not carried into the next
                // visit.
                f.sharedViewModel.resetAllData()
                f.goBack()
                return Unit
            }

            19 -> {
                val f = target as NearestMapFragment
                // The close button works in two steps: if the list overlay is visible, it only
                // hides it; a press with the list hidden reports the event and goes back.
                if (f.binding?.viewList?.root?.visibility == View.VISIBLE) {
                    f.binding?.viewList?.root?.visibility = View.GONE
                } else {
                    reportBooleanEvent("acceptor_tab_offline_acceptors_nearest_merchants_on_map_close_button")
                    f.activity?.onBackPressed()
                }
                return Unit
            }

            20 -> {
                val f = target as MerchantListForReportFragment
                val loadState = event as CombinedLoadStates
                // Loading and Error leave the screen as it is; only NotLoading hides the skeleton
                // and picks between the empty state and the list by the adapter's item count.
                when (val refresh = loadState.refresh) {
                    LoadState.Loading, is LoadState.Error -> {
                    }

                    is LoadState.NotLoading -> {
                        f.skeletonScreen?.hide()
                        if (f.adapter.itemCount == 0) {
                            f.binding?.emptyListStateViewLayout?.visibility = View.VISIBLE
                            f.binding?.rvMerchants?.visibility = View.GONE
                        } else {
                            f.binding?.emptyListStateViewLayout?.visibility = View.GONE
                            f.binding?.rvMerchants?.visibility = View.VISIBLE
                        }
                    }
                }
                return Unit
            }

            21 -> {
                val f = target as BnplInstallmentFragment
                // A null response still launches the payment intent, with all three fields null,
                // as long as the fragment has a context.
                val response = event as IpgPurchaseBnplResponseDto?
                f.context?.let { ctx ->
                    PaymentLauncher.launch(
                        ctx,
                        PaymentLauncher.buildIntent(
                            redirectUrl = response?.ipgRedirectUrl,
                            username = response?.ipgUsername,
                            refNumber = response?.ipgRefNumber
                        )
                    )
                }
                return Unit
            }

            22 -> {
                val f = target as InstallmentsCategoriesFragment
                // A null or empty list shows the empty-state views. Otherwise a contractId
                // argument triggers direct navigation to the matching item instead of showing the
                // list.
                val listInstallment = event as ArrayList<InstallmentUiModel>?
                if (listInstallment.isNullOrEmpty()) {
                    f.binding?.imgEmpty.show()
                    f.binding?.tvEmpty.show()
                } else {
                    val contractId = f.arguments?.getString("contractId")
                    // contractId must be numeric, since it is converted with toLong for the
                    // comparison; if no item model matches, nothing is navigated to or submitted.
                    if (contractId != null) {
                        listInstallment.find {
                            it is InstallmentUiModel.ItemModel &&
                                    it.contractId == contractId.toLong()
                        }?.let {
                            if (it is InstallmentUiModel.ItemModel) {
                                // CREDIT items open the payment screen; any other type opens the
                                // details screen.
                                if (it.type == "CREDIT") {
                                    f.navigateToInstallmentPayment(it)
                                } else {
                                    f.navigateToInstallmentDetails(it)
                                }
                                // The intent data and arguments are cleared after navigating, so
                                // the next emission finds no contractId and submits the list
                                // instead of navigating again.
                                f.activity?.intent?.data = null
                                f.arguments = null
                            }
                        }
                    } else {
                        f.adapter?.submitList(listInstallment)
                    }
                }
                return Unit
            }

            23 -> {
                val f = target as GoldRequestTermsFragment
                val errorMessage = event as String?
                val builder = SingleButtonDialog.Builder()
                builder.context = f.context
                builder.appNotificationType = AppNotificationType.ERROR
                builder.titleText = errorMessage
                builder.buttonClickListener = { }
                showSingleButtonDialog(builder)
                return Unit
            }

            24 -> {
                val sheet = target as BankTokenBottomSheet
                reportBooleanEvent("installments_tab_directdebit_select_amount_withdrawal_by_increase_button")
                // The increase button adds one rateAmount step and clamps at maxAmount. E.g.
                // current 40, rate 10, max 45: 50 exceeds the max, so 45 is shown.
                sheet.currentAmount += sheet.rateAmount
                if (sheet.currentAmount <= sheet.maxAmount) {
                    sheet.showWithdrawalLimit(sheet.currentAmount.toString())
                } else {
                    sheet.currentAmount = sheet.maxAmount
                    sheet.showWithdrawalLimit(sheet.currentAmount.toString())
                }
                // The decrease button is disabled and tinted black_alpha_50 at or below minAmount,
                // and enabled with blue_70 otherwise; both colors use MULTIPLY.
                if (sheet.currentAmount <= sheet.minAmount) {
                    sheet.binding.imgWithdrawalLimitPerMonthDecreasing.isEnabled = false
                    sheet.binding.imgWithdrawalLimitPerMonthDecreasing.setColorFilter(
                        ContextCompat.getColor(
                            sheet.requireContext(),
                            R.color.black_alpha_50
                        ),
                        PorterDuff.Mode.MULTIPLY
                    )
                } else {
                    sheet.binding.imgWithdrawalLimitPerMonthDecreasing.isEnabled = true
                    sheet.binding.imgWithdrawalLimitPerMonthDecreasing.setColorFilter(
                        ContextCompat.getColor(
                            sheet.requireContext(),
                            R.color.blue_70
                        ),
                        PorterDuff.Mode.MULTIPLY
                    )
                }
                // The increase button follows the same pattern at or above maxAmount, so after a
                // clamp it is disabled.
                if (sheet.currentAmount >= sheet.maxAmount) {
                    sheet.binding.imgWithdrawalLimitPerMonthIncreasing.isEnabled = false
                    sheet.binding.imgWithdrawalLimitPerMonthIncreasing.setColorFilter(
                        ContextCompat.getColor(
                            sheet.requireContext(),
                            R.color.black_alpha_50
                        ),
                        PorterDuff.Mode.MULTIPLY
                    )
                } else {
                    sheet.binding.imgWithdrawalLimitPerMonthIncreasing.isEnabled = true
                    sheet.binding.imgWithdrawalLimitPerMonthIncreasing.setColorFilter(
                        ContextCompat.getColor(
                            sheet.requireContext(),
                            R.color.blue_70
                        ),
                        PorterDuff.Mode.MULTIPLY
                    )
                }
                return Unit
            }

            else -> {
                // Fallback for any kind not matched above: shows a conversion error from the asset
                // calculator and blocks selling.
                val f = target as AssetCalculatorFragment
                val error = event as String?
                f.binding?.buttonSell?.isEnabled = false
                // isUpdatingInput stays true while the opposite input is cleared and goes back to
                // false 500 ms later through postDelayed on the root view.
                f.isUpdatingInput = true
                f.binding?.inputDeliveryAmount?.isErrorEnabled = false
                f.binding?.inputVolume?.isErrorEnabled = false
                // The error goes on the field for the current conversion direction, and the other
                // field is emptied; any other conversionType only clears both error flags. A
                // non-null error set on a TextInputLayout turns its error display back on.
                if (f.conversionType == "GOLD_TO_PRICE") {
                    f.binding?.inputVolume?.error = error
                    f.binding?.inputEditDeliveryAmount?.setText("")
                } else if (f.conversionType == "PRICE_TO_GOLD") {
                    f.binding?.inputDeliveryAmount?.error = error
                    f.binding?.inputEditVolume?.setText("")
                }
                f.binding?.root?.postDelayed({ f.isUpdatingInput = false }, 500)
                return Unit
            }
        }
    }
}
