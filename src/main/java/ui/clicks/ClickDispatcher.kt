/*
 * Handles clicks for many unrelated screens from one listener. The kind given at construction
 * picks a branch, and that branch casts target to the type it expects and acts on it. Most
 * branches go back, dismiss a sheet or forward to a callback held by the target, and some send a
 * named analytics event first. Any kind outside 0 to 17 falls through to the show-all view holder.
 * Kind and target must be paired correctly, since a mismatched target makes the cast throw
 * ClassCastException at click time.
 */
package ui.clicks

import android.view.View
import androidx.core.view.isVisible
import app.analytics.reportBooleanEvent
import app.payment.PaymentLauncher
import app.ui.util.ViewUtils2
import com.google.android.material.search.SearchView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.input.ExtendedTaraInput
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView
import com.norvivel.tara.databinding.FragmentFixedIncomeFundConfirmOtpBinding
import com.norvivel.tara.features.discount.onboarding.DiscountOnboardingFragment
import com.norvivel.tara.features.home.ui.cardSlider.AccountCardView
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewCameraFragment
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeInquiryResultFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmOtpFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryFatherNameFragment
import com.norvivel.tara.features.lock.CallSheet
import com.norvivel.tara.features.merchants.redesign.profile.acceptorLimitations.AcceptorLimitationsSheet
import com.norvivel.tara.features.merchants.redesign.profile.adapters.ProfileProductAdapter
import com.norvivel.tara.features.referral.history.InvitationHistoryFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAddressFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.terms.GoldRequestTermsFragment
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepFragment
import com.norvivel.tara.features.webView.redesigned.BrowserFragment

/**
 * Click listener shared by several screens; [kind] selects the action performed on [target].
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kinds 0, 3, 6, 7, 11 and 15 all end in the activity's back press; 3 and 6 hide
                // the keyboard first, and 0 reports an analytics event first.
                val frag = target as ChequePreviewCameraFragment
                reportBooleanEvent("home_accounts_mellat_loan_hub_sending_chequeimage_step_back_button")
                frag.activity?.onBackPressed()
            }
            1 -> {
                // Clears the mobile number input and resets the operator choice. The selection
                // positions go to -1 and selectedOperator to null. The full operator list from the
                // navigation arguments is resubmitted when it is non-null, and the error state is
                // turned off.
                val f = target as ChargeNetMobileStepFragment
                reportBooleanEvent("home_account_topupSimcardAndInternet_topup_InputText_mobileNo_cancel_icon_button")
                f.binding?.contactsInput?.etInput?.text?.clear()
                f.operatorAdapter?.run {
                    selectedItemPos = -1
                    lastItemSelectedPos = -1
                }
                f.selectedOperator = null
                f.navArgs.chargeData.operatorChargeTypeObjectList?.let { f.operatorAdapter?.submitData(it) }
                f.setErrorState(false, false)
            }
            // Kinds 2, 4 and the fallback forward to a callback the target holds; kind 2 does
            // nothing if that callback is null.
            2 -> (target as ExtendedTaraInput).onButtonClickListener?.invoke()
            3 -> {
                val frag = target as LoanPostalCodeInquiryResultFragment
                ViewUtils2.hideKeyboard(frag)
                frag.activity?.onBackPressed()
            }
            4 -> (target as EmptyListStateView).listener.onRetryButtonClicked()
            5 -> {
                val dialogFragment = target as FixedIncomeFundConfirmOtpFragment
                // binding!! throws if the view is gone; the pin error is cleared only while its
                // message is visible.
                val binding = dialogFragment.binding!! as FragmentFixedIncomeFundConfirmOtpBinding
                if (binding.pinErrorMessage.isVisible) {
                    dialogFragment.clearPinError()
                }
            }
            6 -> {
                val frag = target as BankInquiryFatherNameFragment
                ViewUtils2.hideKeyboard(frag)
                frag.activity?.onBackPressed()
            }
            7 -> {
                (target as InvitationHistoryFragment).activity?.onBackPressed()
            }
            8 -> {
                val discountFragment = target as DiscountOnboardingFragment
                val binding = discountFragment.binding
                // Advances one page per click and navigates on from the last page. With a count of
                // 3, pages 0 and 1 move forward and page 2 calls navigateOnSource. The !!
                // operators throw if the binding, pager or viewPager is null.
                val currentItem = binding?.onboardingPager?.currentItem!!
                if (currentItem < discountFragment.viewPager!!.count - 1) {
                    discountFragment.binding?.onboardingPager?.let { it.setCurrentItem(it.currentItem + 1, true) }
                } else discountFragment.navigateOnSource()
            }
            9 -> {
                val sheetFragment = target as CallSheet
                reportBooleanEvent("profile_call_center_phone_1573_button")
                // Dials only while the sheet is attached to a context; the number comes from a
                // string resource.
                sheetFragment.context?.let { ctx ->
                    PaymentLauncher.dial(ctx, sheetFragment.getString(R.string.call_center_number))
                }
            }
            // Material SearchView's own click step (a private lambda); only the cast is left.
            10 -> target as SearchView
            11 -> {
                (target as BrowserFragment).activity?.onBackPressed()
            }
            12 -> im.crisp.client.internal.t.b.d(target as im.crisp.client.internal.t.b, view)
            13 -> im.crisp.client.internal.u.b.e(target as im.crisp.client.internal.u.b, view)
            // Reports the balance tap, then runs the refresh callback if one is set.
            14 -> (target as AccountCardView).run {
                reportBooleanEvent("home_balance")
                refreshBalanceOnClick?.invoke()
            }
            15 -> {
                val frag = target as GoldDeliveryAddressFragment
                frag.activity?.onBackPressed()
            }
            16 -> {
                // Kinds 16 and 17 dismiss their sheets instead of going back.
                val frag = target as GoldRequestTermsFragment
                frag.dismiss()
            }
            17 -> {
                val frag = target as AcceptorLimitationsSheet
                frag.dismiss()
            }
            else -> {
                (target as ProfileProductAdapter.ShowAllViewHolder).onClick.invoke()
            }
        }
    }
}
