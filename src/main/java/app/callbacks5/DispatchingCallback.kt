/*
 * Routes one callback value to one of many screen-specific reactions, chosen by the integer kind
 * fixed at construction. Each branch casts the stored target to one particular fragment, sheet,
 * dialog or view holder and casts the incoming value to the type that branch expects. It then
 * updates that screen's views, view models or navigation. Codes 0 through 20 have their own
 * branches, and every other code, negatives included, falls to the batch installment selection
 * handler. A kind must be paired with its matching target and argument types, because a mismatch
 * fails the cast with a ClassCastException.
 */
package app.callbacks5

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.bill.BillTelephoneInquiryResponse
import com.norvivel.tara.data.bnpl.BnplUnpaidInstallmentItem
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.location.ProvinceDto
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.data.microInvestment.GoldReceiptUiModel
import com.norvivel.tara.data.microInvestment.RecentOrderItem
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.features.auth.city.ProvinceCityHubFragment
import com.norvivel.tara.features.auth.nationalCode.NationalCodeFragment
import com.norvivel.tara.features.bill.billDetails.PhoneBillDetailsSheet
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.bill.payment.PaymentBillConfirmBottomSheet
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.bnpl.payment.BatchPayInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.InstallmentsDetailFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.InstitutionalInstallmentsFragment
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.adapters.AcceptorSectionViewHolder
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagFragment
import com.norvivel.tara.features.merchants.redesign.filter.CitySelectorDialog
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.WrongLocationReportSheet
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldPurchaseBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.KycUserInfoSheet
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetSelectFragment
import app.alert.db.ModuleLambda
import app.analytics.toReceipt as createReceiptWithDefaults
import app.analytics.reportEventWithAttributes
import app.analytics.reportTitledIdEvent
import app.navigation2.ExtractorFactory
import app.dispatch.NavigationDispatchLambda
import app.format.AppUtils
import app.merchant.listing.MerchantClickRouter
import app.nav.directions.InstallmentToBnplProgressDirections
import app.navigation.receipt.PaymentBillConfirmToTransactionDetailsDirections
import app.ui.dispatch.ActionDispatcher
import app.ui.valnovio.GoldReceiptShareOptionsDirections
import app.ui.util.StatusBarHelper
import app.ui.util.ViewUtils2
import app.ui.callbacks8.ShowAllActivityToOrderDetailAction
import app.payment.PaymentLauncher
/**
 * Single-argument callback shared by several screens; [kind] selects which
 * handler runs against [target].
 */
class DispatchingCallback(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Runs the branch for kind against target with p1 as its argument; branches 6, 8, 10, 13, 15
     * and 17 ignore p1 entirely.
     */
    override fun invoke(p1: Any?) {
        // Each branch begins with unchecked `as` casts, so target and p1 must already be the types
        // that branch names.
        when (kind) {
            0 -> {
                val factory = target as AcceptorListingFragment
                val lambdaParam = p1 as BannerItem
                val url = lambdaParam.linkUrl
                // The banner link is opened only when it is non-null, non-empty and accepted by
                // AppUtils.isValidUrl; otherwise the click does nothing.
                if (url != null && url.isNotEmpty() && AppUtils.isValidUrl(
                        lambdaParam.linkUrl
                    )
                ) {
                    // When the fragment is detached and activity is null, the launch is skipped
                    // silently.
                    factory.activity?.let { activity ->
                        PaymentLauncher.launch(
                            activity, lambdaParam.linkUrl
                        )
                    }
                }
            }

            1 -> {
                val oldValue = target as ProvinceCityHubFragment
                val lambdaParam = p1 as ProvinceDto
                // A newly chosen province invalidates any earlier city, so the city field's error
                // and text are cleared and cityId is reset to null before the province name is
                // shown.
                oldValue.binding?.etCity?.setError("")
                oldValue.binding?.etCity?.removeError()
                oldValue.binding?.etCity?.setText("")
                oldValue.sharedViewModel.value.cityId = null
                oldValue.binding?.etProvince?.setText(lambdaParam.name)
            }

            2 -> {
                val oldValue = target as AcceptorSectionViewHolder
                val acceptor = p1 as FeaturedAcceptor
                // Forwards the tapped acceptor along with its section's title and key; when
                // acceptorSection is null, both are passed as empty strings.
                oldValue.itemClickListener.invoke(
                    acceptor,
                    oldValue.acceptorSection?.title ?: "",
                    oldValue.acceptorSection?.key ?: ""
                )
            }

            3 -> {
                val oldValue = target as GoldProviderDetailFragment
                val lambdaParam = p1 as RecentOrderItem
                // Builds the navigation action from the tapped recent order's id and opens its
                // detail screen.
                val therapist = ShowAllActivityToOrderDetailAction(lambdaParam.id)
                oldValue.findNavController().navigate(therapist)
            }

            4 -> {
                val oldValue = target as NationalCodeFragment
                val lambdaParam = p1 as String
                oldValue.binding?.imgForward?.hideLoading()
                // The string "0" is treated as success, which pops back to fragmentRegister
                // inclusive; any other value is shown as the national code field's error text.
                if (lambdaParam == "0") {
                    oldValue.findNavController().popBackStack(R.id.fragmentRegister, true)
                } else {
                    oldValue.binding?.etNationalCode?.setError(
                        lambdaParam
                    )
                }
            }

            5 -> {
                val oldValue = target as MicroInvestingDashboardFragment
                val lambdaParam = p1 as AccountDto
                // Missing gradient colours become empty strings before StatusBarHelper.parseColors
                // receives them, and a missing gradientAngle falls back to 45.
                val pair = (lambdaParam.uiInfo?.gradientStart ?: "") to (lambdaParam.uiInfo?.gradientEnd
                    ?: "")
                oldValue.binding?.wallet?.setBackground(
                    CardBackgroundDrawable(
                        oldValue.requireContext(),
                        StatusBarHelper.parseColors(pair.toList().toTypedArray()),
                        lambdaParam.uiInfo?.gradientAngle?.toInt() ?: 45
                    )
                )
                oldValue.binding?.walletCard?.setVisibility(View.VISIBLE)
                // The balance is shown with thousands grouping; a null balance sets null text.
                oldValue.binding?.textBalance?.setText(lambdaParam.balance?.let { number ->
                    AppUtils.groupThousands(
                        number
                    )
                })
                // The three wallet actions each get a throttled click listener using interval 1000
                // and a dispatcher built from a kind code, this fragment and the account: 9 for
                // cash in, 9 for cash out and 5 for turnover.
                oldValue.binding?.actionCashIn?.let { view ->
                    ViewUtils2.setOnThrottledClickListener(
                        view, 1000, MerchantClickRouter(
                            9, oldValue, lambdaParam
                        )
                    )
                }
                oldValue.binding?.actionCashOut?.let { view ->
                    ViewUtils2.setOnThrottledClickListener(
                        view, 1000, NavigationDispatchLambda(
                            9, oldValue, lambdaParam
                        )
                    )
                }
                oldValue.binding?.actionTurnOver?.let { view ->
                    ViewUtils2.setOnThrottledClickListener(
                        view, 1000, ActionDispatcher(
                            5, oldValue, lambdaParam
                        )
                    )
                }
            }

            6 -> {
                val oldValue = target as GoldOrderDetailFragment
                // Resets the pager to the first page before the receipt for the current order is
                // built and opened.
                oldValue.binding?.viewPager?.setCurrentItem(0)
                val orderDetail = oldValue.sharedViewModel.orderDetails.orderDetail
                // The fee is shown without decimals when it is a whole number, so a fee of 2.0 is
                // shown as 2 and a fee of 2.5 stays 2.5.
                val feeLabel = if (orderDetail.fee % 1 == 0.0) {
                    "کارمزد (${orderDetail.fee.toInt()} درصد)"
                } else {
                    "کارمزد (${orderDetail.fee} درصد)"
                }

                // Only DONE and FAILED are accepted; DONE maps to SUCCEED with the reference
                // number, or an empty string if that is null, and FAILED carries no reference
                // number. Any other status makes error throw an IllegalStateException, so no
                // receipt is opened.
                val (statusCode, refNumber) = when (orderDetail.status) {
                    "DONE" -> "SUCCEED" to (orderDetail.refNumber ?: "")
                    "FAILED" -> "FAILED" to ""
                    else -> error("Invalid status: ${orderDetail.status}")
                }

                // Only BUY and SELL pass through unchanged; any other order type throws an
                // IllegalStateException before navigation.
                val orderType = when (orderDetail.orderType) {
                    "BUY", "SELL" -> orderDetail.orderType
                    else -> error("Unknown order type: ${orderDetail.orderType}")
                }

                // The error message is filled only for FAILED orders, taken from the order's
                // exception; successful orders carry an empty string.
                val model = GoldReceiptUiModel(
                    orderStatus = statusCode,
                    orderType = orderType,
                    volume = orderDetail.volume,
                    finalAmount = orderDetail.finalAmount,
                    commissionAmount = orderDetail.commissionAmount,
                    fee = feeLabel,
                    pricePerUnit = orderDetail.pricePerUnit,
                    orderDate = orderDetail.orderDate,
                    refNumber = refNumber,
                    errorMessage = when (orderDetail.status) {
                        "FAILED" -> orderDetail.exception.message
                        else -> ""
                    }
                )
                val s = GoldReceiptShareOptionsDirections(model)
                // Navigation goes through the root view's controller and is skipped when the
                // binding is gone.
                oldValue.binding?.root?.let { view ->
                    Navigation.findNavController(view).navigate(s)
                }
            }

            7 -> {
                val oldValue = target as MoreTagFragment
                val lambdaParam = p1 as TagItem
                // The tag id is converted to Int for the analytics event, alongside the tag name.
                reportTitledIdEvent(
                    lambdaParam.id.toInt(), "store_category_clicked", lambdaParam.name
                )
                // The filter fields are filled from the tapped tag, using its key as both the
                // original tag key and the filter data under the MERCHANT_CATEGORIES root type,
                // before navigating to the acceptor listing.
                oldValue.filteringViewModel.originalTagKey = lambdaParam.key
                oldValue.filteringViewModel.merchantFilterRootType = "MERCHANT_CATEGORIES"
                oldValue.filteringViewModel.merchantFilterData = lambdaParam.key
                oldValue.filteringViewModel.title = lambdaParam.name
                oldValue.findNavController().navigate(R.id.action_moreTagFragment_to_acceptorListingFragment)
            }

            8 -> {
                val oldValue = target as GoldPurchaseBottomSheet
                reportEventWithAttributes(
                    "gold_buy_confirm_clicked",
                    "app_version" to "1.60.0",
                    "platform" to "android",
                )
                // The confirm button shows loading before completePurchase runs. registerOrderData
                // must be set by this point, because the `!!` throws a NullPointerException when
                // it is null.
                oldValue.binding.buttonConfirm.showLoading()
                oldValue.viewModel.completePurchase(orderId = oldValue.sharedViewModel.registerOrderData!!.orderId)
            }

            9 -> {
                val oldValue = target as KycUserInfoSheet
                val lambdaParam = p1 as ApiResponseWrapperExtra.Failure
                // Loading on the confirm button is stopped first, so the button is usable again
                // while the failure is shown.
                oldValue.binding.btnConfirm.hideLoading()
                oldValue.showApiFailureExtra(lambdaParam)
            }

            10 -> {
                val oldValue = target as InstallmentsDetailFragment
                // Selects the first tab and restyles the tabs to match; branch 13 does the same
                // for the second tab.
                oldValue.binding?.viewPager?.setCurrentItem(0)
                oldValue.updateTabStyles(0)
            }

            11 -> {
                val oldValue = target as PhoneBillDetailsSheet
                val lambdaParam = p1 as BillTelephoneInquiryResponse
                // On a successful phone bill inquiry, the content view is shown, the error view is
                // hidden and the continue button's loading is stopped. The response is then stored
                // in the shared view model before showInquiry is called.
                ViewUtils2.show(oldValue.binding.constraint.root)
                ViewUtils2.gone(oldValue.binding.constraintError.root)
                oldValue.binding.constraint.btnContinue.hideLoading()
                oldValue.sharedViewModel.billTelephoneInquiryResponse = lambdaParam
                oldValue.showInquiry()
            }

            12 -> {
                val oldValue = target as CitySelectorDialog
                val lambdaParam = p1 as CityDto
                // Removes the city from the selected items; if it is not among them, the list is
                // left unchanged.
                oldValue.selectedItems.remove(lambdaParam)
                // If the city is in `allItems`, that row of the vertical list is unselected and
                // redrawn (`indexOf` gives -1 for a missing city). The horizontal list is
                // refreshed as a whole in either case.
                val index = oldValue.sharedViewModel.allItems.indexOf(lambdaParam)
                if (index != -1) {
                    oldValue.sharedViewModel.allItems[index].isSelected = false
                    oldValue.verticalCitiesAdapter.notifyItemChanged(index)
                }
                oldValue.horizontalCitiesAdapter.notifyDataSetChanged()
            }

            13 -> {
                val oldValue = target as InstitutionalInstallmentsFragment
                // Moves to the second tab and applies the matching tab styles, mirroring branch
                // 10.
                oldValue.binding?.viewPager?.setCurrentItem(1)
                oldValue.updateTabStyles(1)
            }

            14 -> {
                val oldValue = target as GoldDeliveryAssetSelectFragment
                val lambdaParam = p1 as String
                // Stops the continue button's loading, then shows an error dialog whose title is
                // the received message and whose button action is ModuleLambda(8).
                oldValue.binding?.buttonContinue?.hideLoading()
                val builder = SingleButtonDialog.Builder()
                builder.context = oldValue.context
                builder.appNotificationType = AppNotificationType.ERROR
                builder.titleText = lambdaParam
                @Suppress("UNCHECKED_CAST")
                builder.buttonClickListener = ModuleLambda(8) as (SingleButtonDialog) -> Unit
                ExtractorFactory.showSingleButtonDialog(builder)
            }

            15 -> {
                val oldValue = target as FavoriteBillFragment
                // Navigation happens only while the activity reports favoriteBillFragment as its
                // current destination. currentDestination must be non-null, since the `!!` throws
                // otherwise.
                if ((oldValue.activity as MainActivity).currentDestination!! == "favoriteBillFragment") {
                    oldValue.binding?.root?.let { view ->
                        Navigation.findNavController(view)
                            .navigate(R.id.action_favoriteBillFragment_to_billActivity)
                    }
                }
            }

            16 -> {
                val oldValue = target as PaymentBillConfirmBottomSheet
                // This path always builds a failed receipt, whether or not a BillResponse arrived;
                // trace code and message are simply null when p1 is null.
                val lambdaParam = p1 as BillResponse?
                oldValue.binding.buttonConfirm.hideLoading()
                val paymentStatus = PaymentStatusCode.FAILED

                val ipgPurchaseStatusResponse = IpgPurchaseStatusResponseDto(
                    if (oldValue.sharedViewModel.billType == "other") {
                        oldValue.sharedViewModel.billInquiryResponse?.amount ?: 0L
                    } else {
                        if (oldValue.sharedViewModel.selectedBillPhone?.type == "midterm") {
                            oldValue.sharedViewModel.billTelephoneInquiryResponse?.midterm?.amount ?: 0L
                        } else {
                            oldValue.sharedViewModel.billTelephoneInquiryResponse?.final?.amount ?: 0L
                        }
                    },
                    lambdaParam?.traceCode,
                    lambdaParam?.message,
                    "",
                    "",
                    false,
                    "",
                    "",
                    0L,
                )
                val receipt = createReceiptWithDefaults(
                    ipgPurchaseStatusResponse,
                    oldValue.sharedViewModel.selectedCard?.accountTitle,
                    lambdaParam?.message,
                    ""
                )
                // The receipt opens transaction details with fixed CREDIT account type, ONLINE
                // access type, BILL receipt type and the FAILED status set above.
                val therapist =
                    PaymentBillConfirmToTransactionDetailsDirections(
                        receipt,
                        AccountTypeCode.CREDIT,
                        AccessibleTypeCode.ONLINE,
                        ReceiptType.BILL,
                        paymentStatus
                    )
                oldValue.findNavController().navigate(therapist)
            }

            17 -> {
                val oldValue = target as WrongLocationReportSheet
                // Loading stops unconditionally, but the return to the map happens only while
                // WrongLocationReportSheet is the activity's current destination. A null
                // currentDestination makes the `!!` throw.
                oldValue.binding.btnReport.hideLoading()
                if ((oldValue.activity as MainActivity).currentDestination!! == "WrongLocationReportSheet") {
                    oldValue.findNavController()
                        .navigate(ActionOnlyNavDirections(R.id.navigateToMapFragment))
                }
            }

            18 -> {
                val oldValue = target as InstallmentFragment
                val lambdaParam = p1 as String
                oldValue.binding?.btnRequest?.hideLoading()
                // The status "ASSIGN" leaves the user on this screen; every other value is passed
                // to the progress screen as its navigation argument.
                if (lambdaParam != "ASSIGN") {
                    val therapist = InstallmentToBnplProgressDirections(lambdaParam)
                    oldValue.binding?.root?.let { view ->
                        Navigation.findNavController(view).navigate(therapist)
                    }
                }
            }

            19 -> {
                val oldValue = target as BrandProfileFragment
                // Replaces the pending items wholesale with the received list. A null list makes
                // the `!!` throw after the old items have already been cleared.
                val lambdaParam = p1 as List<*>?
                oldValue.pendingItems.clear()
                @Suppress("UNCHECKED_CAST")
                oldValue.pendingItems.addAll(lambdaParam!! as List<Nothing>)
            }

            20 -> {
                val oldValue = target as IpgBottomSheet
                val lambdaParam = p1 as Boolean
                oldValue.binding.btnPurchase.hideLoading()
                // Loading stops in both cases, but the sheet is dismissed only when the result is
                // true.
                if (lambdaParam) {
                    oldValue.dismiss()
                }
            }

            else -> {
                // Reached for every kind outside 0 through 20, and keeps a running selection as
                // installments are checked or unchecked.
                val oldValue = target as BatchPayInstallmentFragment
                val lambdaParam = p1 as BnplUnpaidInstallmentItem
                // Each toggle adds or subtracts the installment's settled amount plus its fine.
                // For example, with settledAmount 100 and fineAmount 20, checking adds 120 and
                // unchecking takes the same 120 back, so the total returns to its earlier value.
                if (lambdaParam.isChecked) {
                    oldValue.selectedIds.add(lambdaParam.installmentId)
                    oldValue.selectedAmount += lambdaParam.settledAmount + lambdaParam.fineAmount
                } else {
                    oldValue.selectedIds.remove(lambdaParam.installmentId)
                    oldValue.selectedAmount -= lambdaParam.settledAmount + lambdaParam.fineAmount
                }

                // A positive total shows the formatted Rial amount on the pay button; zero or a
                // negative total restores the plain batch pay label.
                if (oldValue.selectedAmount > 0) {
                    oldValue.binding?.buttonPay?.setText(
                        oldValue.getString(
                            R.string.pay_amount_3s,
                            AppUtils.formatRial(
                                oldValue.selectedAmount.toString()
                            )
                        )
                    )
                } else {
                    oldValue.binding?.buttonPay?.setText(
                        oldValue.getString(
                            R.string.batch_pay
                        )
                    )
                }
            }
        }
    }
}
