/*
 * Runs one of many fixed UI, navigation, payment or database actions for a single argument, with
 * the action chosen by the integer kind. Each instance pairs a receiver with a kind. On every
 * call, invoke casts the receiver and the argument to the types that branch expects and then acts
 * on the receiver's views, view models or navigation. A mismatched pair fails with
 * ClassCastException, so target and kind must be chosen together when the handler is built. Every
 * branch returns Unit except kind 12, which returns the districts read from a Room query, and any
 * kind above 22 falls through to the back-press branch for LoanAmountFragment.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.actions

import com.norvivel.tara.data.merchants.redesign.TagItem
import app.analytics.reportBooleanEvent
import app.analytics.reportEventWithAttributes
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.ui.callbacks8.FragmentResultHandler
import com.norvivel.tara.R
import com.norvivel.tara.data.installment.CurrentInstallmentsResponse
import com.norvivel.tara.data.installmentAssetBanking.ItemInstallmentAssetBankingDto
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.location.DistrictDto
import com.norvivel.tara.data.merchants.redesign.AcceptorItem
import com.norvivel.tara.data.microInvestment.DeliveryDateTimeItem
import com.norvivel.tara.data.microInvestment.TermAndConditionsResponse
import com.norvivel.tara.databinding.SheetGoldSellBinding
import com.norvivel.tara.databinding.SheetVoucherPurchaseConfirmationBinding
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.authorization.AuthorizationFragment
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.bnpl.BnplInstallmentDetailsFragment
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentFragment
import com.norvivel.tara.features.installmentAssetBanking.InstallmentAssetBankingFragment
import com.norvivel.tara.features.installmentB2C.InstallmentB2CFragment
import com.norvivel.tara.features.loan.amount.LoanAmountFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.filter.FilteredAcceptorsFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentIdentityInformationFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldFailureReceiptFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAddressFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryCancelRequestSheet
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.termsAndConditions.GoldTermsAndConditionsFragment
import com.norvivel.tara.features.voucher.purchaseConfirmation.PurchaseConfirmationBottomSheet
import app.ui.util.hide as gone
import app.ui.util.setSafeOnClickListener
import app.ui.util.show as visible
import app.format.AppUtils
import app.validation.InputValidator
import acceptors.ActionAcceptorsToBrandProfileDirections
import app.ui.util.safeNavigate
import app.payment.PaymentLauncher
/** Single-argument callback whose action on [target] is chosen by [kind]. */
class ActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The kind is fixed at construction, so a given instance runs the same branch on every call;
     * only the argument changes between calls.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Library lambdas on shrunk or private members: only the argument types are checked.
        0 -> (target as ActivityResultLauncher<Intent>).let { launcher -> arg as View; launcher.launch(Intent(Intent.ACTION_PICK).apply { type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE }); Unit }
        // Kind 1 ignores the Boolean and only ends the confirm button's loading state; binding!!
        // throws if the sheet has no binding at that moment.
        1 -> (target as PurchaseConfirmationBottomSheet).let { sheet -> arg as Boolean?; (sheet.binding!! as SheetVoucherPurchaseConfirmationBinding).buttonConfirm.hideLoading(); Unit }
        // After logging the close event, a screen reached through a deep link pops back to and
        // including introductionFragment; otherwise the activity performs a normal back press.
        2 -> (target as AuthorizationHubFragment).let { fragment -> arg as View; reportBooleanEvent("profile_profile_step1_close_button"); if (fragment.args.hasDeepLink) Navigation.findNavController(fragment.requireView()).popBackStack(R.id.introductionFragment, true) else fragment.activity?.onBackPressed(); Unit }
        3 -> (target as HomeFragment).let { fragment ->
            val status = arg as String
            // Progress is hidden for every status, including "ASSIGN"; only another status can
            // lead on to the campaign.
            fragment.hideProgress()
            if (status != "ASSIGN") {
                // The label check lets navigation happen only while the home destination is still
                // current, which keeps a late result from navigating away from another screen.
                if (fragment.findNavController().currentDestination?.label.toString() == "fragment_home") {
                    // With no selected account, the contract id passed is an empty string.
                    fragment.navigateToCampaign(null, contractId = fragment.viewModel.selectedAccount?.contractId ?: "")
                }
            }
            Unit
        }
        4 -> (target as GoldProviderDetailFragment).let { fragment ->
            val termsAndConditionsResponse = arg as TermAndConditionsResponse
            // Approved terms go straight to the calculator through the navigation action.
            // Unapproved terms are first stored in the shared view model, and then the terms
            // screen is opened.
            if (termsAndConditionsResponse.approved) {
                val directions = ActionOnlyNavDirections(R.id.action_goldProviderDetailFragment_to_goldCalculatorFragment)
                fragment.binding?.root?.findNavController()?.navigate(directions)
            } else {
                fragment.providerSharedViewModel.termsData = termsAndConditionsResponse
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                val termsFragment = GoldTermsAndConditionsFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // The terms fragment is added on top of the activity's android.R.id.content
                // instead of through the navigation graph. Because of addToBackStack, back removes
                // it again.
                transaction.add(android.R.id.content, termsFragment).addToBackStack(null).commit()
            }
            Unit
        }
        5 -> { target as Collection<*>; Unit }
        6 -> (target as GoldCalculatorFragment).let { fragment ->
            arg as View
            val buttonBuy = fragment.binding?.buttonBuy
            // A tap while the buy button is loading is ignored, so a second order cannot be
            // started before the first one has shown its result.
            if (buttonBuy != null && !buttonBuy.isLoading()) {
                reportEventWithAttributes("Gold_calculator_buy_clicked", "app_version" to "1.60.0", "platform" to "android")
                val amount: Long
                val sourceUnit: String
                val targetUnit: String
                // conversionType decides which input is read and in which direction. Example:
                // PRICE_TO_GOLD with price text "1,250,000" sends 1250000 from RIAL to GOLD.
                when (fragment.conversionType) {
                    "PRICE_TO_GOLD" -> {
                        // Commas are removed before parsing; empty or non-numeric text becomes 0.
                        amount = fragment.binding?.inputEditPrice?.text?.toString()?.replace(",", "")?.toLongOrNull() ?: 0L
                        targetUnit = "GOLD"
                        sourceUnit = "RIAL"
                    }
                    "GOLD_TO_PRICE" -> {
                        amount = fragment.binding?.inputEditVolume?.text?.toString()?.replace(",", "")?.toLongOrNull() ?: 0L
                        sourceUnit = "GOLD"
                        targetUnit = "RIAL"
                    }
                    else -> {
                        // Any other conversion type sends amount 0 with empty unit strings.
                        amount = 0L
                        sourceUnit = ""
                        targetUnit = ""
                    }
                }
                // Loading is shown before initOrder, so the isLoading check above blocks repeat
                // taps while the order is pending.
                fragment.binding?.buttonBuy?.showLoading()
                fragment.viewModel.initOrder(fragment.providerSharedProviderId(), amount, sourceUnit, targetUnit)
            }
            Unit
        }
        // Only Succeeded opens the home page, while Error and Failed leave the screen unchanged. A
        // null result reaches the else branch and throws NoWhenBranchMatchedException.
        7 -> (target as AuthorizationFragment).let { fragment -> when (arg as AuthorizationFragment.BiometricResult?) { is AuthorizationFragment.BiometricResult.Succeeded -> fragment.goToHomePage(); is AuthorizationFragment.BiometricResult.Error, AuthorizationFragment.BiometricResult.Failed -> {}; else -> throw NoWhenBranchMatchedException() }; Unit }
        // The String is not used; kind 8 only ends the continue button's loading state.
        8 -> (target as MicroInvestmentIdentityInformationFragment).let { fragment -> arg as String?; fragment.binding?.btnContinue?.hideLoading(); Unit }
        // Shared gold data is reset before popping back to goldProductFragment, which stays on the
        // stack because inclusive is false.
        9 -> (target as GoldFailureReceiptFragment).let { fragment -> arg as View; fragment.sharedViewModel.resetAllData(); fragment.findNavController().popBackStack(R.id.goldProductFragment, false); Unit }
        10 -> (target as CurrentInstallmentFragment).let { fragment ->
            val overviewItems = fragment.overViewItems
            val response = arg as CurrentInstallmentsResponse?
            if (!response?.instalments?.items.isNullOrEmpty()) {
                // The overview list is replaced on each response, but installmentItems is appended
                // to, so items from successive pages pile up.
                overviewItems.clear()
                // totalAmount starts from zero for each response, so the sums below do not carry
                // over from an earlier page.
                fragment.totalAmount = 0L
                response?.overview?.instalments?.let { overviewItems.addAll(it) }
                response?.instalments?.items?.let { fragment.installmentItems.addAll(it) }
                // For payment type "NO_PAYMENT", both the payment and done buttons are hidden.
                // Later lines still set their text and the done button's listener.
                if (fragment.installmentData.instalmentPaymentType == "NO_PAYMENT") {
                    fragment.binding?.btnInstallmentPayment.gone()
                    fragment.binding?.btnDone.gone()
                }
                // A non-zero total debt takes priority over the monthly overview. Example: debt
                // 500000, late fee 20000 and collection 5000 give totalAmount 525000. The total
                // label still shows 500000, and the fine row shows +25000.
                if (response?.overview?.totalDebtAmount != null && response.overview.totalDebtAmount != 0L) {
                    fragment.totalAmount = response.overview.totalDebtAmount + response.overview.lateFeeAmount + response.overview.debitCollectionAmount
                    fragment.binding?.tvValueAmountAllInstallments?.text = AppUtils.formatPrice(response.overview.totalDebtAmount.toString())
                    // The fine rows are made visible only for a positive late fee. A collection
                    // amount with no late fee is counted in totalAmount but not shown separately.
                    if (response.overview.lateFeeAmount > 0L) {
                        fragment.binding?.tvValueFineAmountInstallment?.visibility = View.VISIBLE
                        fragment.binding?.tvTitleFineAmountInstallment?.visibility = View.VISIBLE
                        fragment.binding?.tvTitleAmountAllInstallments?.text = "\u0645\u062c\u0645\u0648\u0639 \u0628\u062f\u0647\u06cc \u0634\u0645\u0627"
                        fragment.binding?.tvValueFineAmountInstallment?.text = "+" + InputValidator.formatNumber((response.overview.debitCollectionAmount + response.overview.lateFeeAmount).toString())
                    } else {
                        fragment.binding?.tvTitleAmountAllInstallments?.text = "\u0645\u062c\u0645\u0648\u0639 \u0628\u062f\u0647\u06cc \u0634\u0645\u0627"
                        fragment.binding?.btnInstallmentPayment?.text = "\u062a\u0633\u0648\u06cc\u0647 \u0628\u062f\u0647\u06cc"
                    }
                } else if (!response?.overview?.instalments.isNullOrEmpty()) {
                    fragment.binding?.tvTitleAmountAllInstallments?.text = "\u0645\u062c\u0645\u0648\u0639 \u0627\u0642\u0633\u0627\u0637 \u0627\u06cc\u0646 \u0645\u0627\u0647"
                    fragment.binding?.btnInstallmentPayment?.text = "\u062a\u0633\u0648\u06cc\u0647 \u0645\u0627\u0647 \u062c\u0627\u0631\u06cc"
                    response?.overview?.instalments?.forEach { item -> fragment.totalAmount += item.amount }
                    fragment.binding?.tvValueAmountAllInstallments?.text = AppUtils.formatPrice(fragment.totalAmount.toString())
                } else {
                    // With neither a debt nor overview installments, the payment button is
                    // disabled and given the disabled background and text colour.
                    fragment.binding?.btnInstallmentPayment?.text = "\u062a\u0633\u0648\u06cc\u0647 \u0628\u062f\u0647\u06cc"
                    fragment.binding?.btnInstallmentPayment?.isEnabled = false
                    fragment.binding?.btnInstallmentPayment?.setBackgroundResource(R.drawable.bg_button_disabled)
                    fragment.binding?.btnInstallmentPayment?.setTextColor(fragment.resources.getColor(R.color.button_disabled_text))
                }
                // The done button's listener is bound again on every non-empty page, using a
                // FragmentResultHandler with code 5 and 1000 as the first argument.
                fragment.binding?.btnDone?.setSafeOnClickListener(1000, FragmentResultHandler(fragment, 5))
                val expirationDates = ArrayList<Long>()
                val headerPositions = ArrayList<Int>()
                expirationDates.clear()
                headerPositions.clear()
                // Remember the first position of every distinct expiration date
                response?.instalments?.items?.forEachIndexed { index, item ->
                    if (!expirationDates.contains(item.expirationDate)) {
                        expirationDates.add(item.expirationDate)
                        headerPositions.add(index)
                    }
                }
                val adapter = fragment.adapter!!
                // Header positions are indices into this response's items only, and they are
                // assigned before the items are submitted.
                adapter.headerPositions = headerPositions
                adapter.submitData(response?.instalments?.items)
                // pageNumber advances only after a non-empty page has been handled.
                fragment.pageNumber++
            } else {
                fragment.binding?.btnDone.gone()
                fragment.binding?.tvEmpty.visible()
                fragment.binding?.imgEmpty.visible()
                fragment.binding?.constraint.gone()
            }
            Unit
        }
        // The list's paging state is reset to page 0, and firstTime is set, before navigating to
        // the selected acceptor's brand profile.
        11 -> (target as FilteredAcceptorsFragment).let { fragment -> val item = arg as AcceptorItem; val id = item.id; fragment.pageNumber = 0; fragment.viewModel.firstTime = true; val directions = ActionAcceptorsToBrandProfileDirections(id); fragment.binding?.let { binding -> Navigation.findNavController(binding.root).safeNavigate(directions) }; Unit }
        // Kind 12 runs the raw query on the given connection and builds one DistrictDto from each
        // row.
        12 -> (target as RoomRawQuery).let { query ->
            val statement = (arg as SQLiteConnection).prepare(query.sql)
            // The query's bind arguments are applied to the prepared statement before the first
            // step.
            query.getBindingFunction().invoke(statement)
            try {
                // Column indices are looked up once by name, so a missing column throws before any
                // row is read.
                val uniqueIdIndex = getColumnIndexOrThrow(statement, "uniqueId")
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val cityIdIndex = getColumnIndexOrThrow(statement, "cityId")
                val districts = ArrayList<DistrictDto>()
                while (statement.step()) {
                    val uniqueId = if (statement.isNull(uniqueIdIndex)) null else statement.getLong(uniqueIdIndex)
                    val id = if (statement.isNull(idIndex)) null else statement.getText(idIndex)
                    val name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                    val cityId = if (statement.isNull(cityIdIndex)) null else statement.getText(cityIdIndex)
                    // uniqueId and cityId may be null, but a null id or name throws
                    // NullPointerException and ends the read.
                    districts.add(DistrictDto(uniqueId, id!!, name!!, cityId))
                }
                // A query with no rows returns an empty list.
                districts
            } finally {
                statement.close()
            }
        }
        // The time list shows the slots of the first date; when there are no dates, it is
        // submitted as null.
        13 -> (target as GoldDeliveryAddressFragment).let { fragment -> arg as DeliveryDateTimeItem; fragment.binding?.textAddress?.text = arg.address; fragment.dateAdapter.submitList(arg.dates); fragment.timeAdapter.submitList(arg.dates?.firstOrNull()?.times); Unit }
        // The cancel result is stored under "CANCEL_REQUEST_RESULT" before the sheet dismisses
        // itself.
        14 -> (target as GoldDeliveryCancelRequestSheet).let { sheet -> arg as View; with(sheet) { setBackStackData("CANCEL_REQUEST_RESULT", true) }; sheet.dismiss(); Unit }
        // After the snackbar, the empty view follows whether the favourites adapter still holds
        // data.
        15 -> (target as FavoriteBillFragment).let { fragment -> arg as Boolean?; fragment.showSnackBar(); if (fragment.favoriteBillAdapter.data.isEmpty()) fragment.binding?.emptyView.visible() else fragment.binding?.emptyView.gone(); Unit }
        // A null tag list is passed on to the adapter as it is.
        16 -> (target as NearestMapFragment).let { fragment -> val tags = arg as List<TagItem>?; fragment.tagFilterAdapter.submitList(tags); Unit }
        17 -> (target as MerchantListForReportFragment).let { fragment -> arg as View; fragment.activity?.onBackPressed(); Unit }
        18 -> (target as BnplInstallmentDetailsFragment).let { fragment -> arg as IpgPurchaseBnplResponseDto?; fragment.context?.let { context -> PaymentLauncher.launch(context, PaymentLauncher.buildIntent(arg?.ipgRedirectUrl, arg?.ipgUsername, arg?.ipgRefNumber)) }; Unit }
        // Both directions navigate only while the activity reports "installmentFragment" as its
        // current destination: true opens the details, false uses the details-to-installment
        // action. currentDestination!! throws if it is null.
        19 -> (target as InstallmentFragment).let { fragment -> if (arg as Boolean) { if ((fragment.activity as MainActivity).currentDestination!! == "installmentFragment") fragment.findNavController().navigate(R.id.action_installmentFragment_to_installmentDetailsFragment) } else { if ((fragment.activity as MainActivity).currentDestination!! == "installmentFragment") fragment.findNavController().navigate(R.id.action_detailsFragment_to_installmentFragment) }; Unit }
        // The item id is sent in string form, and a missing contractGroupType becomes an empty
        // string.
        20 -> (target as InstallmentAssetBankingFragment).let { fragment -> arg as ItemInstallmentAssetBankingDto; fragment.viewModel.loanPayment(arg.id.toString(), arg.dueDate, arg.refLoanNumber, arg.totalAmount, fragment.navArgs.accountInfo.contractGroupType ?: "", fragment.navArgs.accountInfo.accountNumber); Unit }
        // The payment launch is the same as kind 18; a null response still builds an intent, with
        // null redirect fields.
        21 -> (target as InstallmentB2CFragment).let { fragment -> arg as IpgPurchaseResponseDto?; fragment.context?.let { context -> PaymentLauncher.launch(context, PaymentLauncher.buildIntent(arg?.ipgRedirectUrl, arg?.ipgUsername, arg?.ipgRefNumber)) }; Unit }
        // The message goes into receiptError while paymentStatus is set to "FAILED" before navigating
        // back.
        22 -> (target as GoldSellBottomSheet).let { sheet -> val message = arg as String?; (sheet.binding!! as SheetGoldSellBinding).buttonConfirm.hideLoading(); sheet.sharedViewModel.receiptError = message; sheet.sharedViewModel.paymentStatus = "FAILED"; sheet.navigateBack(); Unit }
        else -> (target as LoanAmountFragment).let { fragment -> arg as View; fragment.activity?.onBackPressed(); Unit }
    }
}
