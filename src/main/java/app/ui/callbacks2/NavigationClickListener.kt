/*
 * Works as a table of click actions keyed by clickId: each branch casts target to the type that id
 * expects and acts on it, so a mismatched pair throws ClassCastException when clicked. Most
 * branches leave the current screen with a back press, some after closing the keyboard, while
 * others toggle UI state, dismiss a dialog or share a rendered receipt. Any id outside 0..15,
 * negatives included, reaches the last branch and starts the BNPL request on a
 * BnplGiftBottomSheet.
 */
package app.ui.callbacks2

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.ui.indicator.shareViewAsImage
import app.ui.util.hideKeyboard
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.databinding.ViewGoldDeliveryReceiptShareBinding
import com.norvivel.tara.features.aboutUs.AboutUsFragment
import com.norvivel.tara.features.auth.birthDay.BirthDayFragment
import com.norvivel.tara.features.auth.city.CityFragment
import com.norvivel.tara.features.bnpl.BnplGiftBottomSheet
import com.norvivel.tara.features.bnpl.scoring.FragmentWaitingICS
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.installment.InstallmentFragment
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewGalleryFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryFullNameFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.service.loan.facilitiesAndLoans.FacilitiesLoanFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestHistoryFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryShareOptionsSheet
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepFragment
import com.norvivel.tara.features.termsConditions.TermsConditionFragment

class NavigationClickListener(val target: Any, val clickId: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                // Reports the confirm event, pops the login OTP and then the auth dashboard
                // destinations, each inclusive, and finally sends a back press if the fragment is
                // still attached.
                val fragment = (target as FragmentWaitingICS)
                reportBooleanEvent("profile_auth_confirm_ics_assessment_button")
                fragment.findNavController().popBackStack(R.id.nav_fragment_login_otp, true)
                fragment.findNavController().popBackStack(R.id.nav_fragment_auth_dashboard, true)
                fragment.activity?.onBackPressed()
            }
            1 -> {
                (target as ChequePreviewGalleryFragment).activity?.onBackPressed()
            }
            2 -> {
                val fragment = (target as ChargeNetMobileStepFragment)
                // Calls hideKeyboard before the back press; cases 8, 9, 10 and 14 follow the same
                // order.
                fragment.hideKeyboard()
                fragment.activity?.onBackPressed()
            }
            3 -> (target as TermsConditionFragment).activity?.onBackPressed()
            4 -> { (target as CreditSharingFragment).activity?.onBackPressed() }
            5 -> {
                (target as AppProfileFragment).apply {
                    // Every third tap toggles between the short and the full version text
                    if (++savedIndex == 3 ) {
                        // Worked example: from savedIndex 0, taps one and two leave it at 1 and 2,
                        // and the third makes it 3, resets it to 0 and flips isEnabled; when
                        // isEnabled was true, the shorter version string is shown.
                        savedIndex = 0
                        if (isEnabled) {
                            isEnabled = false
                            binding?.appVersion?.text = getString(R.string.app_version, "1.60.0")
                        } else {
                            isEnabled = true
                            binding?.appVersion?.text = getString(R.string.app_version, "1.60.0.896")
                        }
                    }
                }
            }
            6 -> {
                (target as SingleButtonDialog).apply {
                    // Flips the stored flag and the checkbox together so they stay in step; if
                    // checkBox is null, only the flag changes.
                    doNotShowAgain = !doNotShowAgain
                    checkBox?.apply {
                        isChecked = !isChecked
                    }
                }
            }
            7 -> (target as AboutUsFragment).activity?.onBackPressed()
            8 -> (target as BankInquiryFullNameFragment).apply {
                hideKeyboard()
                activity?.onBackPressed()
            }
            9 -> (target as FacilitiesLoanFragment).apply {
                hideKeyboard()
                activity?.onBackPressed()
            }
            10 -> (target as BirthDayFragment).apply {
                hideKeyboard()
                activity?.onBackPressed()
            }
            // CityFragment is closed with dismiss rather than a back press.
            11 -> (target as CityFragment).dismiss()
            // Forwards the click, with the clicked view, to a static method on target's own class.
            12 -> im.crisp.client.internal.u.b.m(target as im.crisp.client.internal.u.b, view)
            13 -> (target as InstallmentFragment).activity?.onBackPressed()
            14 -> (target as GoldRequestHistoryFragment).apply {
                hideKeyboard()
                activity?.onBackPressed()
            }
            15 -> {
                (target as GoldDeliveryShareOptionsSheet).apply {
                    // Inflates a receipt layout with no parent, fills its fields from the nav-arg
                    // receipt, and hands its root to shareViewAsImage with the screen width, the
                    // root's measured height and the share message.
                    val content = ViewGoldDeliveryReceiptShareBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                    )
                    val item = navArgs.receipt
                    with(content) {
                        statusValue.text = item.status
                        assetTitle.text = item.assetTitle
                        count.text = item.count
                        textAddress.text = item.address
                        textDate.text = item.deliveryDate
                        requestDateTime.text = item.requestDateTime
                    }
                    shareViewAsImage(
                        content.root,
                        resources.displayMetrics.widthPixels,
                        content.root.measuredHeight,
                        getString(R.string.gold_delivery_share_message)
                    )
                }
            }
            else -> (target as BnplGiftBottomSheet).viewModel.bnplRequestClicked()
        }
    }
}
