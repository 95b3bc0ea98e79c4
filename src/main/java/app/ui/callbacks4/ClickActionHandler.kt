/*
 * Runs one of many screen actions for a one-argument callback, choosing the branch by the integer
 * kind given at construction and casting the stored target and the incoming argument to the types
 * that branch expects. Most branches act on a fragment, bottom sheet or the main activity. They
 * hide loading indicators, compare the activity's current destination name before navigating, pass
 * results on through view models, fragment results or saved state, and dismiss sheets or pop the
 * back stack. Kind and target have to be paired correctly when the handler is built, because a
 * mismatched pair fails at the first cast. The file-level suppression lets the code reference
 * internal Compose declarations such as the text context menu and text field node classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks4

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.sqlite.SQLiteConnection
import app.analytics.reportBooleanEvent
import app.merchants.callbacks.ActionTopUpLandingToChargeNetMobileStep
import app.merchants.callbacks.ActionTopUpLandingToInternetPurchaseNumber
import app.navigation.CashRewardToCashInDirections
import nav.crypto.CryptoCancellationArgs
import app.payment.PaymentLauncher
import app.ui.lambdas.ToNotEnoughInventorySheetDirections
import app.ui.util.hide as gone
import app.ui.util.hideKeyboard as keyboardDismiss
import app.ui.util.show as visible
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.data.charge_net.charge.ChargeDto
import com.norvivel.tara.data.config.CryptoExchangeDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.services.ServiceActivationResponse
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentFragment
import com.norvivel.tara.features.cashIn.KycCashInNationalCodeFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.cashReward.CashRewardFragment
import com.norvivel.tara.features.club.CustomerClubFragment
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesFragment
import com.norvivel.tara.features.giftCard.receipt.HistoryReceiptGiftCardsFragment
import com.norvivel.tara.features.loan.b2c.address.LoanAddressFragment
import com.norvivel.tara.features.loan.b2c.info.LoanUserIdNumberFragment
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubFragment
import com.norvivel.tara.features.loan.b2c.warranty.check.ChooseDeliverCheckFragment
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralConfirmBottomSheet
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmOtpFragment
import com.norvivel.tara.features.loan.crypto.LoanCryptoHistoryFragment
import com.norvivel.tara.features.loan.progress.AuthWarningBottomSheet
import com.norvivel.tara.features.loan.termsConditions.LoanTermsConditionBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterPriceBottomSheet
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsBottomSheet
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoFragment
import com.norvivel.tara.features.service.pensionFund.PensionFundConditionsBottomSheet
import com.norvivel.tara.features.termConditionContract.TermConditionContractFragment
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import com.webengage.sdk.android.WebEngage
import java.util.concurrent.Callable

/** Callback that runs one of several screen or library actions on [target], chosen by [kind]. */
class ClickActionHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch ends in Unit, so callers get no result back. A target or argument of the wrong
     * type throws ClassCastException before any side effect happens.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The non-null assertion throws if the activity has no current destination name.
        // Navigating only while the sheet's own destination is shown keeps a repeated click from
        // navigating a second time from another screen.
        0 -> { val sheet = target as PensionFundConditionsBottomSheet; val f = (sheet.activity as MainActivity).currentDestination!!; if (f == "pensionFundConditionsBottomSheet") { val directions = ActionOnlyNavDirections(R.id.action_pensionFundConditionsBottomSheet_to_pensionFundNationalCodeFragment); sheet.binding; sheet.findNavController().navigate(directions) }; Unit }
        // If the fragment is detached, activity is null and the call does nothing.
        1 -> { (target as LoanAddressFragment).activity?.onBackPressed(); Unit }
        // The button is disabled only for an exact zero. A null total takes the first branch, so
        // setAmount receives null and the button is enabled. For example, 1500L shows the amount
        // and enables the button, while 0L disables it.
        2 -> { val f = target as BnplSpecInstallmentFragment; val total = p1 as Long?; if (total == null || total != 0L) { f.binding?.tvTotalPrice?.let { androidx.collection.AmountText.setAmount(total, it) }; f.binding?.btnInstallmentList?.isEnabled = true } else { f.binding?.btnInstallmentList?.isEnabled = false }; Unit }
        // The slider is expected to have two thumbs, at index 0 for the minimum and index 1 for
        // the maximum. toLong truncates, so 1999.9 becomes 1999. The fragment result is set before
        // popping so the listener on the previous screen receives "apply_key" once it resumes.
        3 -> { val f = target as ProductFilterPriceBottomSheet; f.sharedViewModel.selectedMinAmount = f.binding.amountSlider.values[0].toLong(); f.sharedViewModel.selectedMaxAmount = f.binding.amountSlider.values[1].toLong(); f.setFragmentResult("apply_key", Bundle().apply { putString("key_result", "Apply Price") }); f.findNavController().popBackStack(); Unit }
        // The loading indicator is cleared and the screen popped whatever the Boolean result is.
        4 -> { val f = target as KycCashInNationalCodeFragment; val result = p1 as Boolean?; f.binding?.buttonConfirm?.hideLoading(); f.findNavController().popBackStack(); Unit }
        // Both step buttons stop loading and the inputs are re-enabled whatever the result is, so
        // the user can edit again after any outcome.
        5 -> { val f = target as CashOutSheet; val result = p1 as Boolean?; f.binding.layoutCashOutStep2.btnCashOut.hideLoading(); f.binding.layoutCashOutStep3.btnConfirm.hideLoading(); f.setInputsEnabled(true); Unit }
        // The incoming accountInfo navigation argument is passed on unchanged to the cash-in
        // destination.
        6 -> { val f = target as CashRewardFragment; val arg = f.args.accountInfo; f.findNavController().navigate(CashRewardToCashInDirections(arg)); Unit }
        // A null argument throws at the assertion. On true, an empty string is stored under
        // "termConditionContract" in this fragment's own back stack entry. Everything above that
        // entry is then popped, and the entry itself stays because inclusive is false.
        7 -> { val f = target as TermConditionContractFragment; val bool = p1 as Boolean?; f.binding?.btnContinue?.hideLoading(); if (bool!!) { f.findNavController().getBackStackEntry(R.id.termConditionContractFragment).savedStateHandle["termConditionContract"] = ""; f.findNavController().popBackStack(R.id.termConditionContractFragment, false) }; Unit }
        // The icon comes from the first parameter whose lightLoyaltyIcon is non-null. If no
        // parameter has one, loyal is null and the assertion throws after imageUrl has already
        // been set to null. The placeholder shows while the image loads.
        8 -> { val f = target as CustomerClubFragment; val params = p1 as List<ParamDto>?; val loyal = params!!.firstOrNull { it1 -> it1.lightLoyaltyIcon != null }?.lightLoyaltyIcon; f.imageUrl = loyal; f.clubAdapter?.iconUrl = loyal!!; f.binding?.imgClub?.load(f.imageUrl) { placeholder(R.drawable.ic_azki) }; Unit }
        // The emptiness check trims the text, so "   " counts as empty. The stored id, however, is
        // the untrimmed text. Navigation goes through the controller found from the binding's root
        // view, so nothing happens when binding is null.
        9 -> { val f = target as LoanUserIdNumberFragment; if (f.binding?.etUserIdNumber?.text?.trim().toString().isEmpty()) { f.binding?.etUserIdNumber?.setError(R.string.field_id_number_is_empty) } else { f.binding?.etUserIdNumber?.removeError(); f.binding?.etUserIdNumber?.removeError(); f.binding?.etUserIdNumber?.removeError(); reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_enter_fatherName_continue_button"); f.keyboardDismiss(); f.sharedViewModel.id = f.binding?.etUserIdNumber?.text.toString(); val directions = ActionOnlyNavDirections(R.id.action_bankInquiryUserIdNumberFragment_to_bankInquiryConfirmBottomSheet); f.binding?.let { root -> Navigation.findNavController(root.root).navigate(directions) } }; Unit }
        // Both operation types need the destination to still be "TopUpLandingFragment" and a
        // non-null dto. A null destination only fails the comparison and does not throw. Other
        // operation types do nothing.
        10 -> { val f = target as TopUpLandingFragment; val chargeDto = p1 as ChargeDto?; when (f.operationType) { OperationType.Charge -> { if ((f.activity as MainActivity).currentDestination == "TopUpLandingFragment") { chargeDto?.let { dto -> val accountNumber = f.navArgs.accountNumber; val action = ActionTopUpLandingToChargeNetMobileStep(accountNumber, dto); f.binding?.let { b -> Navigation.findNavController(b.root).navigate(action) } } } } OperationType.Package -> { if ((f.activity as MainActivity).currentDestination == "TopUpLandingFragment") { val accountNumber = f.navArgs.accountNumber; chargeDto?.let { dto -> val action = ActionTopUpLandingToInternetPurchaseNumber(accountNumber, dto); f.binding?.let { b -> Navigation.findNavController(b.root).navigate(action) } } } } else -> {} }; Unit }
        // Position moves up by one unless it already equals max, and the details are rebound
        // either way. The increasing button is always set to the disabled color with true. Only
        // the decreasing button changes. With max 5, position 3 goes to 4 and both buttons get
        // disableColorAlpha. Position 4 goes to 5 and the decreasing button gets nerkhAutoInvest
        // with false.
        11 -> { val f = target as LoanAmountHubFragment; reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_chosen_requested_amount_by_decrease"); f.repaymentMonthsAdapter.isFirst = true; val position = f.position; if (position == f.max) { f.updateIncreasingButton(ContextCompat.getColor(f.requireContext(), R.color.disableColorAlpha), true); f.updateDecreasingButton(ContextCompat.getColor(f.requireContext(), R.color.nerkhAutoInvest), false); f.bindLoanAmountDetails(f.loanAmountHubResponse?.loanAmountResponseB2CList) } else { f.position = position + 1; f.bindLoanAmountDetails(f.loanAmountHubResponse?.loanAmountResponseB2CList); if (f.position == f.max) { f.updateIncreasingButton(ContextCompat.getColor(f.requireContext(), R.color.disableColorAlpha), true); f.updateDecreasingButton(ContextCompat.getColor(f.requireContext(), R.color.nerkhAutoInvest), false) } else { f.updateIncreasingButton(ContextCompat.getColor(f.requireContext(), R.color.disableColorAlpha), true); f.updateDecreasingButton(ContextCompat.getColor(f.requireContext(), R.color.disableColorAlpha), true) } }; Unit }
        // The action only fires while "discountCodesFragment" is the current destination, so
        // repeated taps cannot open the add sheet from another screen.
        12 -> { val f = target as DiscountCodesFragment; if ((f.activity as MainActivity).currentDestination == "discountCodesFragment") { f.findNavController().navigate(ActionOnlyNavDirections(R.id.action_discountCodesFragment_to_addDiscountCodeSheet)) }; Unit }
        // If the fragment is detached, activity is null and the call does nothing.
        13 -> { val f = target as ChooseDeliverCheckFragment; f.activity?.onBackPressed(); Unit }
        14 -> { val f = target as CryptoCollateralConfirmBottomSheet; f.dismiss(); Unit }
        // Loading is cleared first for every code. "154" marks the pin view and shows the error
        // message. "155" navigates to the not-enough-inventory sheet with the fund item and its
        // logo, but only from this screen. Any other code, or null, only clears loading.
        15 -> { val f = target as FixedIncomeFundConfirmOtpFragment; val code = p1 as String?; f.binding?.btnConfirm?.hideLoading(); when (code) { "154" -> { f.binding?.pinView?.setItemBackground(ResourcesCompat.getDrawable(f.resources, R.drawable.bg_pin_background, null)); f.errorMsgVisibility(View.VISIBLE) } "155" -> { if ((f.activity as MainActivity).currentDestination!! == "fixedIncomeFundConfirmOtpFragment") { val logo = f.navArgs.availableFixedIncomeFundItem.lightLogo; val item = f.navArgs.availableFixedIncomeFundItem; f.findNavController().navigate(ToNotEnoughInventorySheetDirections(logo, item)) } } }; Unit }
        // If bnpl is null, all three URL parts passed to buildPaymentUrl are null. The payment
        // screen launches only while the fragment still has a context.
        16 -> { val f = target as TransactionsHistoryFragment; val bnpl = p1 as BnplMultiPayResponseDto?; f.binding?.toolbarAlarm?.hideLoading(); f.context?.let { context -> PaymentLauncher.launch(context, PaymentLauncher.buildPaymentUrl(bnpl?.ipgRedirectUrl, bnpl?.ipgUsername, bnpl?.ipgRefNumber)) }; Unit }
        // The cast is to a non-null type, so a null item throws. CryptoCancellationArgs is used
        // directly as the navigation directions.
        17 -> { val f = target as LoanCryptoHistoryFragment; val item = p1 as CryptoExchangeDto; if ((f.activity as MainActivity).currentDestination!! == "loanCryptoHistoryFragment") { val directions = CryptoCancellationArgs(item); f.binding?.let { b -> Navigation.findNavController(b.root).navigate(directions) } }; Unit }
        // The analytics event is reported before navigating, so it is recorded even if navigation
        // throws.
        18 -> { val f = target as AuthWarningBottomSheet; reportBooleanEvent("home_accounts_mellat_loan_authentication_button"); f.findNavController().navigate(R.id.action_authWarningBottomSheet_to_authorizationHubFragment); Unit }
        // The back stack is popped up to and including loanWarningFragment before the sheet
        // dismisses itself. The dismiss button is re-enabled whatever the result is.
        19 -> { val f = target as LoanTermsConditionBottomSheet; val bool = p1 as Boolean?; f.binding.btnDismiss.isEnabled = true; f.binding.btnAccept.hideLoading(); f.findNavController().popBackStack(R.id.loanWarningFragment, true); f.dismiss(); Unit }
        20 -> { val f = target as CharityConditionsBottomSheet; f.dismiss(); Unit }
        // The WebEngage user is logged out before the restart. makeRestartActivityTask builds an
        // intent with new-task and clear-task flags for the activity's own component, so the
        // current task is replaced.
        21 -> { val f = target as MainActivity; val bool = p1 as Boolean?; WebEngage.get().user().logout(); f.startActivity(Intent.makeRestartActivityTask(f.intent?.component)); Unit }
        // The response is stored in the shared view model before branching, so the result sheet
        // can read it. Only messageType "INCOMPATIBLE" shows the error dialog with the subtitle
        // and a button that does nothing. Any other type, and a null response, navigates to the
        // result sheet.
        22 -> { val f = target as DynamicServiceInfoFragment; val response = p1 as ServiceActivationResponse?; f.binding?.btnInquiry?.hideLoading(); f.sharedViewModel.dynamicResponse = response; if (response?.messageType == "INCOMPATIBLE") { val subTitle = response!!.subTitle; val builder = SingleButtonDialog.Builder(); builder.context = f.context; builder.appNotificationType = AppNotificationType.ERROR; builder.bodyText = subTitle; builder.buttonClickListener = {}; builder.build().show() } else { f.findNavController().navigate(ActionOnlyNavDirections(R.id.action_dynamicServiceInfoFragment_to_dynamicServiceResultActivationBottomSheet)) }; Unit }
        // A null list throws at the assertion. The list is submitted to the adapter whether or not
        // it is empty, and the empty view is shown only when it has no items.
        23 -> { val f = target as HistoryReceiptGiftCardsFragment; val list = p1 as ArrayList<com.norvivel.tara.data.giftCard.HistoryItemGiftCardDto>?; if (list!!.isEmpty()) { f.binding?.emptyViewReceipt.visible() } else { f.binding?.emptyViewReceipt.gone() }; f.historyAdapter?.submitList(list); Unit }
        // Kinds 24 to 28 are library lambdas on shrunk or private members: only the argument types
        // are checked.
        24 -> { target as State<*>; p1 as Offset; Unit }
        // A mismatched target or argument throws ClassCastException. Otherwise the branch returns
        // Unit without side effects.
        25 -> { target as AndroidTextContextMenuToolbarProvider; p1 as DisposableEffectScope; Unit }
        26 -> { target as TextContextMenuBuilderScope; p1 as Function1<*, *>; Unit }
        27 -> { target as TextFieldDecoratorModifierNode; p1 as DragAndDropEvent; Unit }
        28 -> { target as TextAnnotatedStringNode; p1 as Boolean?; Unit }
        else -> { target as Callable<*>; p1 as SQLiteConnection; Unit }
    }
}
