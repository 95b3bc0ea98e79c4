/*
 * Lets one View.OnClickListener class serve many screens, with the integer action choosing the
 * branch that runs on each click. Each branch casts owner to the type it expects, so an action
 * paired with the wrong owner throws ClassCastException only when the view is clicked. Branches
 * either step back or dismiss, clear input state, forward the click to another handler, or check
 * an amount before starting a charge.
 */
package app.ui.callbacks2

import android.view.View
import app.analytics.reportBooleanEvent
import app.format.AppUtils
import app.validation.InputValidator
import app.ui.util.ViewUtils2
import com.google.android.material.search.SearchView
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import com.norvivel.tara.features.auth.takePicture.IdCardPreviewFragment
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.bnpl.sheets.BnplInvitationNeedAlertBottomSheet
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.loan.b2c.info.LoanPhoneNumberFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberFragment
import com.norvivel.tara.features.turnover.TurnoverFragment
import com.norvivel.tara.features.userScoring.ScoringSuccessBottomSheet

/** Shared click listener; [action] selects which handler runs for [owner]. */
class ClickDispatcher(
    val owner: Any,
    val action: Int
) : View.OnClickListener {
    /**
     * Only branches 9 and 10 use v; every other branch works from owner alone.
     */
    override fun onClick(v: View?) {
        when (action) {
            // If the fragment is detached, activity is null and the safe call makes the click do
            // nothing.
            0 -> (owner as BNPLProgressFragment).activity?.onBackPressed()
            1 -> (owner as BnplInvitationNeedAlertBottomSheet).dismiss()
            2 -> {
                val fragment = owner as LoanPhoneNumberFragment
                // The keyboard is hidden before the back step, using the fragment that is being
                // left.
                ViewUtils2.hideKeyboard(fragment)
                fragment.activity?.onBackPressed()
            }
            3 -> {
                // Clears the entered number and resets the operator selection
                val fragment = owner as InternetPurchaseNumberFragment
                reportBooleanEvent("home_account_topupSimcardAndInternet_topup_InputText_mobileNo_cancel_icon_button")
                fragment.binding?.inputContacts?.etInput?.text?.clear()
                val adapter = fragment.operatorAdapter
                // Setting both adapter positions to -1 together with a null operatorType clears
                // the operator choice, so no stale selection survives the cleared number.
                adapter?.selectedItemPos = -1
                adapter?.lastItemSelectedPos = -1
                fragment.operatorType = null
                val operatorChargeTypeObjectList =
                    fragment.navArgs.chargeData.operatorChargeTypeObjectList
                // When the nav args carry no list, the adapter keeps the items it already shows.
                if (operatorChargeTypeObjectList != null) {
                    fragment.operatorAdapter?.submitData(operatorChargeTypeObjectList)
                }
                // With the number and operator both cleared, Continue stays disabled until the
                // fragment enables it again.
                fragment.binding?.buttonContinue?.isEnabled = false
            }
            4 -> (owner as TurnoverFragment).activity?.onBackPressed()
            5 -> (owner as ScoringSuccessBottomSheet).dismiss()
            6 -> {
                val sheet = owner as AccountBarcodeBottomSheet
                // The account number comes from the sheet's navigation args, not from anything on
                // screen.
                sheet.viewModel.onCheckDiscountCodeClickedAction(sheet.args.accountInfo.accountNumber)
            }
            7 -> {
                val searchView = owner as SearchView
                // Material's clear button: empty the text, then focus the field with the keyboard.
                searchView.editText.setText("")
                searchView.requestFocusAndShowKeyboard()
            }
            // If no retry callback is set, the click does nothing.
            8 -> (owner as AccountCardComponentView).onRetryClick?.invoke()

            9 -> im.crisp.client.internal.u.a_2.d(owner as im.crisp.client.internal.u.a_2, v)    // External SDK
            10 -> im.crisp.client.internal.u.d.d(owner as im.crisp.client.internal.u.d, v)    // External SDK
            11 -> {
                val fragment = owner as IdCardPreviewFragment
                ViewUtils2.hideKeyboard(fragment)
                fragment.activity?.onBackPressed()
            }
            12 -> {
                val sheet = owner as GoldCashOutSheet
                reportBooleanEvent("home_account_cash_out_complete_amount_and_ibn_back_button")
                // The back event is logged before the sheet switches to step 1.
                sheet.showStep(1)
            }
            13 -> {
                val fragment = owner as FavoriteBillFragment
                ViewUtils2.hideKeyboard(fragment)
                fragment.activity?.onBackPressed()
            }
            else -> { // default: pay button
                val sheet = owner as IpgBottomSheet
                val args = sheet.args
                ViewUtils2.closeKeyboard(sheet.binding!!.etAmount)
                reportBooleanEvent("home_cash_in_pay_button")
                // The button's loading flag is set further down when a charge starts, so taps
                // while it is loading are ignored instead of sending a second charge.
                if (!sheet.binding!!.btnPurchase.loading) {
                    // An empty field gets an error and sends no request.
                    if (sheet.binding!!.etAmount.text.length == 0) {
                        sheet.binding!!.etAmount
                            .setError("\u0645\u0628\u0644\u063a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f")
                    } else if (InputValidator.removeSeparators(InputValidator.normalizeDigits(sheet.binding!!.etAmount.text)).toLong()
                        > sheet.maxCashIn
                    ) {
                        // The number-in-words view is hidden while a range error is shown.
                        ViewUtils2.hide(sheet.binding!!.tvNumberToWord)
                        sheet.binding!!.etAmount
                            .setError("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a "
                                + AppUtils.formatAmount(sheet.maxCashIn.toString()) + " \u0645\u06cc \u0628\u0627\u0634\u062f")
                    } else if (InputValidator.removeSeparators(InputValidator.normalizeDigits(sheet.binding!!.etAmount.text)).toLong()
                        < sheet.minCashIn
                    ) {
                        ViewUtils2.hide(sheet.binding!!.tvNumberToWord)
                        sheet.binding!!.etAmount?.setError("\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a "
                            + AppUtils.formatAmount(sheet.minCashIn.toString()) + " \u0645\u06cc \u0628\u0627\u0634\u062f")
                    } else {
                        // Inputs are disabled and loading is shown before the request, which is
                        // what the loading check above reads.
                        sheet.setAmountsEnabled(false)
                        sheet.binding!!.btnPurchase.showLoading()
                        sheet.binding!!.etAmount.removeError()
                        val viewModel = sheet.viewModel
                        // The amount sent comes from toAmount, separately from the value parsed
                        // for the range checks.
                        val amount = InputValidator.toAmount(sheet.binding!!.etAmount.text)
                        val accountNumber = args.accountInfo.accountNumber
                        val contractGroupType = args.accountInfo.contractGroupType
                        // A null contractGroupType is sent as an empty string.
                        viewModel.ipgCharge(amount, accountNumber, contractGroupType ?: "")
                    }
                }
            }
        }
    }
}
