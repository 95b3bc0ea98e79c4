/*
 * Runs one of many single-argument callbacks, chosen by the integer kind fixed at construction and
 * applied to the object held in target. Each branch first casts target and arg to the types it
 * expects, so a kind paired with the wrong target or payload fails with ClassCastException before
 * anything else happens. Most branches update a screen's views, store values in view models,
 * report an analytics event or navigate, and then return Unit. Kind 0 returns null after setting a
 * database locale, and kind 5 reads a single AppUpdate row and returns it, or null. Any kind
 * without its own branch falls through to the final branch, which expects an
 * AcceptorLimitationsSheet.
 */
package androidx.room.support

import app.payment.PaymentLauncher
import app.camera.capture.CallbackAdapter
import app.analytics.toReceipt
import app.analytics.reportBooleanEvent
import app.analytics.reportEventWithAttributes
import app.analytics.reportTitledIdEvent
import app.database.AppUpdateDaoImpl
import gold.ActionGoldDeliveryRequestDetailFragmentToGoldDeliveryShareOptionsSheet
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryRequestDetailFragmentArgs
import details.CancelClickListener
import app.ui.navigation.MultiActionClickListener
import loan.facilities.navigation.LoanCategoryToLoanPlanDirections
import app.nav.directions.GiftBottomSheetToBnplProgressDirections
import app.ui.callbacks8.GoldCalculatorToWalletListAction
import dialog.show
import app.navigation.receipt.BillPaymentToTransactionDetailsDirections
import app.shoppingcenter.ShoppingCenterDetailsDirections
import app.ui.util.ViewUtils2
import app.format.isValidUrl

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bill.BillPaymentResponse
import com.norvivel.tara.data.config.UpdateType
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.facilitesAndLoan.FacilitiesLoanItem
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.loan.CurrentStatusLoanDto
import com.norvivel.tara.data.merchants.MerchantDetailsDto
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterMerchantItem
import com.norvivel.tara.data.microInvestment.DeliveryAssetItem
import com.norvivel.tara.data.microInvestment.GoldDeliveryReceiptUiModel
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.features.auth.city.CityFragment
import com.norvivel.tara.features.bill.billId.BillInquiryFragment
import com.norvivel.tara.features.bill.payment.BillPaymentFragment
import com.norvivel.tara.features.bnpl.BnplGiftBottomSheet
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.CurrentInstitutionalInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.installmentCategories.InstallmentsCategoriesFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.details.MerchantDetailsBottomSheet
import com.norvivel.tara.features.merchants.online.OnlineMerchantsFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationReasonBottomSheet
import com.norvivel.tara.features.merchants.redesign.profile.acceptorLimitations.AcceptorLimitationsSheet
import com.norvivel.tara.features.service.loan.facilitiesAndLoans.FacilitiesLoanFragment
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderListFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestHistoryFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetListFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryRequestDetailFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterDetailsFragment
import com.norvivel.tara.features.voucher.purchase.PurchaseVoucherFragment

import java.util.Locale

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the
 * object (usually a fragment) the callback acts on.
 */
class FragmentCallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Returns Unit from every branch except kind 0, which returns null, and kind 5, which returns
     * the AppUpdateDto it read or null. Several branches ignore arg completely: kinds 6, 11, 16,
     * 17, 20, 21 and 23.
     */
    override fun invoke(arg: Any?): Any? {
        // Kinds 0 through 25 each have their own branch. Every other value, including a negative
        // one, reaches the else branch at the end.
        when (kind) {
            // Kind 0 needs target to be a Locale and arg to be the database whose locale is set.
            0 -> {
                (arg as SupportSQLiteDatabase).setLocale(target as Locale)
                return null
            }

            1 -> {
                // Kind 1 fills the merchant details sheet from the DTO. A null DTO leaves the
                // title, description, website and phone texts null and loads no image, but both
                // button listeners are still attached and receive the null DTO.
                val sheet = this.target as MerchantDetailsBottomSheet
                val it = arg as MerchantDetailsDto?
                sheet.binding!!.tvTitle.text = it?.title
                if (it != null) {
                    val icon = it.icon
                    // The image is requested only when the icon string is non-null and passes
                    // isValidUrl; otherwise imgStore keeps whatever it already showed. Coil loads
                    // the image asynchronously, shows the placeholder until the load finishes, and
                    // rounds all four corners by 40 pixels.
                    if (icon != null && icon.isValidUrl()) {
                        val imgStore = sheet.binding!!.imgStore
                        val imageLoader = Coil.imageLoader(imgStore.context)
                        val request = ImageRequest.Builder(imgStore.context)
                            .data(icon)
                            .target(imgStore)
                            .placeholder(R.drawable.placeholder)
                            .transformations(RoundedCornersTransformation(40f, 40f, 40f, 40f))
                            .build()
                        imageLoader.enqueue(request)
                    }
                }
                // The cancel listener is built with selector 0 and holds both the DTO and the
                // sheet.
                sheet.binding!!.btnCancel.setOnClickListener(CancelClickListener(0, it, sheet))
                sheet.binding!!.onlineLayout.description.text = it?.description
                sheet.binding!!.onlineLayout.websiteUrl.text = it?.address
                sheet.binding!!.onlineLayout.onlineMerchantPhone.text = it?.phone
                val confirmButton = sheet.binding!!.btnConfirm
                // The confirm listener is built with selector 1 and holds the DTO and the button
                // it is attached to.
                confirmButton.setOnClickListener(MultiActionClickListener(1, it, confirmButton))
                return Unit
            }

            2 -> {
                // Kind 2 acts only on true: it hides the toolbar, styles the result snackbar as a
                // success, shows it, and registers callbacks on the same fragment for showing and
                // for dismissal. A false argument changes nothing.
                val fragment = this.target as NewHomeFragment
                val it = arg as Boolean
                if (it) {
                    ViewUtils2.hideView(fragment.binding?.constraintToolbar)
                    if (it) {
                        fragment.binding?.snackBarResult?.applyPrimaryBackground()
                        fragment.binding?.snackBarResult?.setTextAndColor(
                            R.color.snackbar_success_text,
                            fragment.resources.getString(R.string.home_snackbar_success)
                        )
                        fragment.binding?.snackBarResult?.setImageIcon(R.drawable.ic_success_snackbar)
                    }
                    ViewUtils2.showView(fragment.binding?.snackBarResult)
                    fragment.binding?.snackBarResult?.show(CallbackAdapter(fragment))
                    fragment.binding?.snackBarResult?.setDismissListener(CallbackAdapter(fragment))
                }
                return Unit
            }

            3 -> {
                // Kind 3 reports the selection event, keyed by the account's groupCode, before it
                // stores the account as the shared view model's selected account.
                val fragment = this.target as PurchaseVoucherFragment
                val it = arg as AccountDto
                reportTitledIdEvent(
                    0,
                    "acceptor_tab_creditVoucher_acceptorId:1_considered_amount_desired_account_number_radio_button",
                    it.groupCode
                )
                fragment.sharedViewModel.selectedAccount = it
                return Unit
            }

            4 -> {
                val fragment = this.target as OnlineMerchantsFragment
                // Kind 4 opens the banner's link only when the link is non-empty and passes
                // isValidUrl. If the fragment has no activity at that moment, nothing is launched.
                val banner = arg as BannerResponseDto
                val link = banner.link
                if (!link.isNullOrEmpty() && link.isValidUrl()) {
                    fragment.activity?.let { PaymentLauncher.launch(it, link) }
                }
                return Unit
            }

            5 -> {
                // Kind 5 reads at most one AppUpdate row from the given connection. An empty table
                // skips the step branch, so the method returns null. Because the statement is
                // closed in finally, it is released on every path, including a missing column or
                // an unknown type value.
                val dao = this.target as AppUpdateDaoImpl
                val statement = (arg as SQLiteConnection).prepare("select * FROM AppUpdate LIMIT 1")
                try {
                    // All six column indices are resolved before the first step. If any of the
                    // named columns is missing, getColumnIndexOrThrow throws and no row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val downloadUrlIndex = getColumnIndexOrThrow(statement, "downloadURL")
                    val buildNumberIndex = getColumnIndexOrThrow(statement, "buildNumber")
                    val versionNameIndex = getColumnIndexOrThrow(statement, "versionName")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val changeLogIndex = getColumnIndexOrThrow(statement, "changeLog")
                    var result: AppUpdateDto? = null
                    if (statement.step()) {
                        val id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                        val downloadUrl =
                            if (statement.isNull(downloadUrlIndex)) null else statement.getText(downloadUrlIndex)
                        // buildNumber is the only column read without a null check. The Long is
                        // narrowed with toInt, which keeps only the low 32 bits, so a stored
                        // 4294967297 becomes 1.
                        val buildNumber = statement.getLong(buildNumberIndex).toInt()
                        val versionName =
                            if (statement.isNull(versionNameIndex)) null else statement.getText(versionNameIndex)
                        // Only "OPTIONAL" and "FORCED" map to UpdateType. Any other text,
                        // including different letter case, throws IllegalArgumentException.
                        val type = if (statement.isNull(typeIndex)) {
                            null
                        } else {
                            // The column stores the enum constant's name
                            when (val text = statement.getText(typeIndex)) {
                                "OPTIONAL" -> UpdateType.OPTIONAL
                                "FORCED" -> UpdateType.FORCED
                                else -> throw IllegalArgumentException(
                                    "Can't convert value to enum, unknown value: $text"
                                )
                            }
                        }
                        val changeLog =
                            if (statement.isNull(changeLogIndex)) null else statement.getText(changeLogIndex)
                        // A null changeLog stays null without reaching the converter.
                        val changeLogList = changeLog?.let { dao.converters.fromChangeLog(it) }
                        result = AppUpdateDto(id, downloadUrl, buildNumber, versionName, type, changeLogList)
                    }
                    return result
                } finally {
                    statement.close()
                }
            }

            6 -> {
                val fragment = this.target as AcceptorFragment
                // The category filter (root type, data and tag key) is set before the filtered
                // acceptors are shown under the title. The argument is ignored.
                fragment.filteringViewModel.merchantFilterRootType = "MERCHANT_CATEGORIES"
                fragment.filteringViewModel.merchantFilterData = "coffee_restaurant"
                fragment.filteringViewModel.originalTagKey = "coffee_restaurant"
                val title = fragment.getString(R.string.title_category_coffee_restaurant)
                fragment.navigateToFilteredAcceptors(title)
                return Unit
            }

            7 -> {
                // Kind 7 navigates to the loan plan only while MainActivity reports
                // "facilitiesLoanFragment" as its current destination, so an item delivered after
                // the screen has changed does nothing. A null currentDestination throws on the !!
                // operator, and a null title is passed as an empty string.
                val fragment = this.target as FacilitiesLoanFragment
                val it = arg as FacilitiesLoanItem
                if ((fragment.activity as MainActivity).currentDestination!! == "facilitiesLoanFragment") {
                    val action = LoanCategoryToLoanPlanDirections(
                        it.id,
                        it.title ?: ""
                    )
                    // With no binding there is no root view to find a NavController from, so
                    // navigation is skipped.
                    fragment.binding?.let { binding ->
                        Navigation.findNavController(binding.root).navigate(action)
                    }
                }
                return Unit
            }

            8 -> {
                val fragment = this.target as MainLoanHubFragment
                // A null result clears the stored status and amount to null and passes null to
                // handleStatus.
                val it = arg as CurrentStatusLoanDto?
                fragment.binding?.btnStart?.hideLoading()
                ViewUtils2.hideView(fragment.binding?.progressBar)
                // The activity intent's data is cleared on every result, whether or not the result
                // is null.
                fragment.activity?.intent?.data = null
                fragment.sharedViewModel.currentStatus = it?.customerReportB2CV1?.status
                fragment.sharedViewModel.maxApprovedAmount = it?.customerReportB2CV1?.maxApprovedAmount
                fragment.handleStatus(it?.customerReportB2CV1?.status)
                return Unit
            }

            9 -> {
                // Kind 9 passes the list, which may be null, straight to the city adapter.
                val fragment = this.target as CityFragment
                fragment.cityAdapter.submitList(arg as List<Nothing>?)
                return Unit
            }

            10 -> {
                // Kind 10 shows the message, which may be null, in an error dialog whose single
                // button dismisses it. Kind 18 does the same for the request history screen.
                val fragment = this.target as GoldProviderListFragment
                val message = arg as String?
                val builder = SingleButtonDialog.Builder()
                builder.context = fragment.context
                builder.appNotificationType = AppNotificationType.ERROR
                builder.bodyText = message
                builder.buttonClickListener = { dismiss() }
                builder.show()
                return Unit
            }

            11 -> {
                // Kind 11 reports the gold investment click with fixed app version and platform
                // attributes, then asks the view model to load all providers.
                val fragment = this.target as MicroInvestingDashboardFragment
                reportEventWithAttributes(
                    "investment_Gold_clicked",
                    "app_version" to "1.60.0",
                    "platform" to "android"
                )
                fragment.viewModel.getAllProviders()
                return Unit
            }

            12 -> {
                // Kind 12 navigates to the merchant only while the current destination equals
                // "ShoppingCenterDetailsFragment". The comparison is exact and case-sensitive.
                val fragment = this.target as ShoppingCenterDetailsFragment
                val merchantItem = arg as ShoppingCenterMerchantItem
                if ((fragment.activity as MainActivity).currentDestination!! == "ShoppingCenterDetailsFragment") {
                    val action = ShoppingCenterDetailsDirections(merchantItem)
                    fragment.findNavController().navigate(action)
                }
                return Unit
            }

            13 -> {
                // Kind 13 stores the init-order response even when it is null, then navigates to
                // the wallet list. With no binding the response is still stored, but navigation is
                // skipped.
                val fragment = this.target as GoldCalculatorFragment
                val it = arg as GoldInitOrderResponse?
                fragment.binding?.buttonBuy?.hideLoading()
                fragment.providerSharedViewModel.initOrderData = it
                val action = GoldCalculatorToWalletListAction(0)
                fragment.binding?.root?.findNavController()?.navigate(action)
                return Unit
            }

            14 -> {
                // Kind 14 stops the purchase button's loading state first, then hands the failure
                // to showApiFailure. A null failure throws at the !! operator after the loading
                // state has already been cleared.
                val sheet = this.target as GoldIpgBottomSheet
                val failure = arg as ApiResponseWrapper.Failure?
                sheet.binding!!.btnPurchase.hideLoading()
                sheet.showApiFailure(failure!!)
                return Unit
            }

            15 -> {
                // Kind 15 stores the register-order data before checking the destination, so the
                // data is kept even when the sheet is not opened.
                val fragment = this.target as GoldWalletListFragment
                val it = arg as GoldInitOrderResponse?
                fragment.binding?.btnPay?.hideLoading()
                fragment.sharedViewModel.registerOrderData = it
                if ((fragment.activity as MainActivity).currentDestination!! == "GoldWalletListFragment") {
                    fragment.findNavController().navigate(R.id.action_goldWalletListFragment_to_goldPurchaseBottomSheet)
                }
                return Unit
            }

            16 -> {
                // Kind 16 clears every acceptor filter. It resets the card selection and the
                // adapter positions to RecyclerView.NO_POSITION, unchecks the three switches, and
                // nulls the four filters in the shared view model.
                val fragment = this.target as FilteringAcceptorsFragment
                fragment.cardAdapter?.hasValue = null
                fragment.selectedCard = null
                fragment.binding!!.switchOnlineMerchants.isChecked = false
                fragment.binding!!.switchOfflineMerchants.isChecked = false
                fragment.binding!!.switchCashback.isChecked = false
                fragment.cardAdapter?.selectedItemPos = RecyclerView.NO_POSITION
                fragment.cardAdapter?.lastItemSelectedPos = RecyclerView.NO_POSITION
                fragment.sharedViewModel.cardFilter = null
                fragment.sharedViewModel.offlineFilter = null
                fragment.sharedViewModel.onlineFilter = null
                fragment.sharedViewModel.cashbackFilter = null
                // The cards are resubmitted (unselected) only once they have loaded.
                fragment.viewModel.accountsInfoResult.value?.let {
                    fragment.cardAdapter?.submitData(it)
                }

                // The acceptor strings and the card name are set to empty and the city to null.
                // The shared city list is then cleared and resubmitted, so the cities adapter
                // receives the same list instance, now empty.
                fragment.sharedViewModel.onlineAcceptors = ""
                fragment.sharedViewModel.offlineAcceptors = ""
                fragment.sharedViewModel.cardName = ""
                fragment.sharedViewModel.city = null
                fragment.sharedViewModel.allSelectedCities.clear()
                fragment.filteringCitiesAdapter.submitData(fragment.sharedViewModel.allSelectedCities)
                // Which clear event is reported depends on fromTag: "store_filter_cleared" when it
                // is false, and "store_list_filter_remove" when it is true.
                if (!fragment.sharedViewModel.fromTag)
                    reportBooleanEvent("store_filter_cleared")
                else
                    reportBooleanEvent("store_list_filter_remove")

                return Unit
            }

            17 -> {
                // Kind 17 only stops the continue button's loading state.
                val fragment = this.target as BillInquiryFragment
                fragment.binding?.btnContinue?.hideLoading()
                return Unit
            }

            18 -> {
                val fragment = this.target as GoldRequestHistoryFragment
                val message = arg as String?
                val builder = SingleButtonDialog.Builder()
                builder.context = fragment.context
                builder.appNotificationType = AppNotificationType.ERROR
                builder.bodyText = message
                builder.buttonClickListener = { dismiss() }
                builder.show()
                return Unit
            }

            19 -> {
                // Kind 19 stores the chosen asset in the delivery shared view model before
                // navigating, so the next screen can read it there.
                val fragment = this.target as GoldDeliveryAssetListFragment
                val assetItem = arg as DeliveryAssetItem
                fragment.deliverySharedViewModel.selectedDeliveryAsset = assetItem
                val directions = ActionOnlyNavDirections(R.id.action_goldDeliveryAssetListFragment_to_goldDeliveryAssetSelectFragment)
                fragment.binding?.root?.findNavController()?.navigate(directions)
                return Unit
            }

            20 -> {
                val fragment = this.target as GoldDeliveryRequestDetailFragment
                // Kind 20 builds the share receipt from the navigation argument's
                // deliveryRequestItem when there is one, and otherwise from the shared view
                // model's deliveryComplete. The status and request time are copied from the texts
                // currently shown on screen.
                val action = if (GoldDeliveryRequestDetailFragmentArgs.fromBundle(fragment.requireArguments()).deliveryRequestItem != null) {
                    val item = GoldDeliveryRequestDetailFragmentArgs.fromBundle(fragment.requireArguments()).deliveryRequestItem!!
                    // Missing asset title and address become empty strings. The delivery date
                    // joins day, date and time as "D N - T"; for example, day D, date N and time T
                    // give "D N - T".
                    GoldDeliveryReceiptUiModel(
                        status = fragment.binding?.statusValue?.text.toString(),
                        assetTitle = item.goldItem?.title ?: "",
                        count = item.count.toString(),
                        address = item.scheduledDelivery?.address ?: "",
                        deliveryDate = "${item.scheduledDelivery?.day} ${item.scheduledDelivery?.date} - ${item.scheduledDelivery?.time}",
                        requestDateTime = fragment.binding?.requestDateTime?.text.toString()
                    )
                } else {
                    // This path needs deliveryComplete to be set; a null value throws at the !!
                    // operator.
                    val item = fragment.sharedViewModel.deliveryComplete!!
                    GoldDeliveryReceiptUiModel(
                        status = fragment.binding?.statusValue?.text.toString(),
                        assetTitle = item.commodityObject.title,
                        count = item.count.toString(),
                        address = item.dateTimeObject.address,
                        deliveryDate = "${item.dateTimeObject.day} ${item.dateTimeObject.date} - ${item.dateTimeObject.time}",
                        requestDateTime = fragment.binding?.requestDateTime?.text.toString()
                    )
                }
                fragment.findNavController().navigate(
                    ActionGoldDeliveryRequestDetailFragmentToGoldDeliveryShareOptionsSheet(
                        action
                    )
                )
                return Unit
            }

            21 -> {
                // Kind 21 reloads the installments for the current contract, passing its
                // contractId as a string.
                val fragment = this.target as CurrentInstitutionalInstallmentFragment
                fragment.viewModel.getAllInstallment(fragment.installmentData.contractId.toString())
                return Unit
            }

            22 -> {
                // Kind 22 turns a bill payment result into a receipt and opens the transaction
                // details with the status fixed to SUCCEED.
                val fragment = this.target as BillPaymentFragment
                val response = arg as BillPaymentResponse?
                fragment.binding?.btnPay?.hideLoading()
                val code = PaymentStatusCode.SUCCEED
                // The amount is chosen in order. If billType is "other", it comes from the bill
                // inquiry; otherwise, if the selected phone's type is "midterm", it is the midterm
                // amount; in every other case it is the final amount. A missing response or amount
                // yields 0.
                val finalAmount: Long = if (fragment.sharedViewModel.billType == "other") {
                    fragment.sharedViewModel.billInquiryResponse?.finalAmount ?: 0L
                } else if (fragment.sharedViewModel.selectedBillPhone?.type == "midterm") {
                    fragment.sharedViewModel.billTelephoneInquiryResponse?.midterm?.finalAmount ?: 0L
                } else {
                    fragment.sharedViewModel.billTelephoneInquiryResponse?.final?.finalAmount ?: 0L
                }
                // Only the amount and the reference number come from real data, and the success
                // flag is true. A null response still produces a receipt, with a null reference
                // number and a null payment date.
                val dto = IpgPurchaseStatusResponseDto(
                    finalAmount,
                    response?.referenceNumber,
                    "",
                    "",
                    "",
                    true,
                    "",
                    "",
                    0L
                )
                val receipt = toReceipt(
                    dto,
                    fragment.sharedViewModel.selectedCard?.accountTitle,
                    "",
                    response?.paymentDate
                )
                // The receipt is always tagged CREDIT, ONLINE and BILL, whichever card was used.
                val action = BillPaymentToTransactionDetailsDirections(
                    receipt,
                    AccountTypeCode.CREDIT,
                    AccessibleTypeCode.ONLINE,
                    ReceiptType.BILL,
                    code
                )
                fragment.findNavController().navigate(action)
                return Unit
            }

            23 -> {
                // Kind 23 opens the report result sheet only while the current destination is
                // "ViolationReasonBottomSheet".
                val sheet = this.target as ViolationReasonBottomSheet
                if ((sheet.activity as MainActivity).currentDestination!! == "ViolationReasonBottomSheet") {
                    val directions = ActionOnlyNavDirections(R.id.action_violationReasonBottomSheet_to_reportResultBottomSheet)
                    sheet.binding!!
                    sheet.findNavController().navigate(directions)
                }
                return Unit
            }

            24 -> {
                val sheet = this.target as BnplGiftBottomSheet
                val status = arg as String
                // "ASSIGN" does nothing. Every other status opens the progress of the BNPL credit
                // (type "0"), which fetches that step itself.
                if (status != "ASSIGN") {
                    sheet.findNavController().navigate(GiftBottomSheetToBnplProgressDirections("0"))
                }
                return Unit
            }

            25 -> {
                // Kind 25 sends items whose type is "CREDIT" to installment payment. Every other
                // type, including null, goes to installment details.
                val fragment = this.target as InstallmentsCategoriesFragment
                val it = arg as InstallmentUiModel.ItemModel
                if (it.type == "CREDIT") {
                    fragment.navigateToInstallmentPayment(it)
                } else {
                    fragment.navigateToInstallmentDetails(it)
                }
                return Unit
            }

            else -> {
                // The else branch covers every kind not matched above. A true argument dismisses
                // the limitations sheet, and false leaves it open.
                val sheet = this.target as AcceptorLimitationsSheet
                val it = arg as Boolean
                if (it) {
                    sheet.dismiss()
                }
                return Unit
            }
        }
    }
}
