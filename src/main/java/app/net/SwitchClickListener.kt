/*
 * Routes clicks from many screens through one listener, choosing the action by a case index fixed
 * at construction and casting the stored target to the type that case expects. Most cases are
 * short: dismiss a sheet, hide the keyboard and go back, report an analytics event and navigate,
 * or launch a contact picker. Case 12 builds a receipt layout off-screen, fills it by order type
 * and status, and passes its root to shareViewAsImage. Each branch casts without checking, so a
 * target that doesn't match its index throws ClassCastException. The final else branch takes every
 * index not listed, including negatives and anything above 13.
 */
package app.net

import android.content.Intent
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.reportBooleanEvent
import app.format.AppUtils
import androidx.navigation.Navigation
import app.ui.indicator.shareViewAsImage
import app.ui.util.ViewUtils2
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView
import com.norvivel.tara.databinding.ViewGoldReceiptShareBinding
import com.norvivel.tara.features.activeSession.TerminateBottomSheet
import com.norvivel.tara.features.auth.nationalCode.NationalCodeFragment
import com.norvivel.tara.features.discount.faq.DiscountFaqCategoryFragment
import com.norvivel.tara.features.giftCard.GiftCardHistoryFragment
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.InstitutionalInstallmentsFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryUserIdNumberFragment
import com.norvivel.tara.features.loan.signature.UserSignatureFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestmentOnboardingFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.share.GoldShareOptionsSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.share.GoldShareOptionsSheetArgs
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetSelectFragment
import com.norvivel.tara.features.voucher.amount.filimo.VoucherItemSelectFragment

/**
 * Click listener that dispatches on [caseIndex] to the action of one of
 * several screens, with [target] being the owning view or fragment.
 */
class SwitchClickListener(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int,
) : View.OnClickListener {
    /**
     * The clicked view v is never read; everything the action needs comes from target and
     * caseIndex.
     */
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                // SnackbarView: play the hide animation.
                val snackbar = target as SnackbarView
                snackbar.container.startAnimation(snackbar.hideAnimation)
                // The listener is attached right after startAnimation in the same call, so it is
                // registered before the animation's first frame is drawn.
                snackbar.hideAnimation.setAnimationListener(SnackbarAnimationListener(snackbar))
            }
            1 -> {
                // Launch the phone-number contact picker.
                val launcher = target as ActivityResultLauncher<Intent>
                // ACTION_PICK with the phone content type limits the picker to phone-number
                // entries; the chosen contact arrives in whatever callback the launcher was
                // registered with.
                val intent = Intent(Intent.ACTION_PICK).apply {
                    type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                }
                launcher.launch(intent)
            }
            2 -> {
                // BankInquiryUserId: cancel button hides keyboard + pops backstack.
                val f = target as BankInquiryUserIdNumberFragment
                // The keyboard is hidden before going back; if the fragment is detached, activity
                // is null and the back step does nothing.
                ViewUtils2.hideKeyboard(f)
                f.activity?.onBackPressed()
            }
            3 -> {
                // DiscountFaqCategory: back.
                (target as DiscountFaqCategoryFragment).activity?.onBackPressed()
            }
            4 -> {
                // UserSignature: cancel.
                val f = target as UserSignatureFragment
                ViewUtils2.hideKeyboard(f)
                f.activity?.onBackPressed()
            }
            5 -> {
                // GiftCardHistory: activation button, log the event and navigate.
                val vc = target as GiftCardHistoryFragment
                // The event is reported before the binding is checked, so it is logged even when
                // navigation is skipped.
                reportBooleanEvent("home_profile_giftCard_Activation_gitCard_button")
                val action = ActionOnlyNavDirections(R.id.action_checkGiftCardStatusFragment_to_giftCardCheckFragment)
                val container = vc.binding
                // Navigation runs only while the binding exists; findNavController looks up the
                // controller attached to root or one of its ancestors.
                container?.root?.let { root ->
                    Navigation.findNavController(root).navigate(action)
                }
            }
            6 -> {
                // VoucherItemSelect: switch to the second tab.
                val vc = target as VoucherItemSelectFragment
                val container = vc.binding
                // Index 1 is the second page; status is set to 1 before updateTabs is called, in
                // that order.
                container?.viewPager?.setCurrentItem(1)
                vc.status = 1
                vc.updateTabs()
            }
            7 -> {
                // TerminateBottomSheet: close button.
                val sheet = target as TerminateBottomSheet
                reportBooleanEvent("profile_am_active_session_selected_device_close_button")
                sheet.dismiss()
            }
            8 -> {
                // AccountCardComponentView: card click.
                val comp = target as AccountCardComponentView
                comp.onRequestActivationCampaignClick?.invoke(comp.layoutAuthMandatoryBinding.btnGetCredit.getText().toString())
            }
            9 -> {
                // NationalCode: cancel.
                val f = target as NationalCodeFragment
                ViewUtils2.hideKeyboard(f)
                f.activity?.onBackPressed()
            }
            10 -> {
                // MicroInvestmentOnboarding: Next button → flip page or finish at the end.
                val vc = target as MicroInvestmentOnboardingFragment
                val container = vc.binding
                // currentItem stays null when either the binding or its pager is missing.
                val currentItem = if (container != null && container.onboardingPager != null) {
                    container.onboardingPager.currentItem
                } else {
                    null
                }
                if (currentItem == null) {
                    // A missing binding or pager ends in NullPointerException here rather than a
                    // quiet return.
                    throw NullPointerException()
                }
                // Example: an adapter count of 4 gives lastIndex 3, so pages 0 to 2 advance and
                // page 3 calls navigateIfOnOnboarding; with no adapter lastIndex is -1 and every
                // page goes to navigateIfOnOnboarding.
                val lastIndex = (container!!.onboardingPager.adapter?.count ?: 0) - 1
                if (currentItem < lastIndex) {
                    val container2 = vc.binding
                    container2?.onboardingPager?.let {
                        // The pager's current item is read again at this point, and true requests
                        // a smooth scroll to the next page.
                        it.setCurrentItem(it.currentItem + 1, true)
                    }
                } else {
                    vc.navigateIfOnOnboarding()
                }
            }
            11 -> {
                // GoldCashOutSheet: Close button.
                (target as GoldCashOutSheet).dismiss()
            }
            12 -> {
                // GoldShareOptionsSheet: render the receipt view and share it as an image.
                val sheet = target as GoldShareOptionsSheet
                // It is inflated with no parent and attachToRoot false, so this view is never
                // shown on screen and exists only to be rendered for sharing.
                val originalView = ViewGoldReceiptShareBinding.inflate(
                    LayoutInflater.from(sheet.context), null, false
                )
                val root = originalView.root
                val receipt = sheet.args.receipt

                // Labels and status texts depend on the order type.
                val orderType = receipt.orderType
                // Both strings stay empty for any order type other than BUY or SELL, so the status
                // chip would get empty text and the volume and amount labels keep their layout
                // defaults.
                var successRes = ""
                var failureRes = ""
                when (orderType) {
                    "BUY" -> {
                        // BUY puts the volume in textVolume and the rial-formatted final amount in
                        // valueAmount.
                        originalView.textVolume.setText(receipt.volume.toString())
                        originalView.labelVolume.setText(sheet.getString(R.string.gold_buy_label_volume))
                        successRes = sheet.resources.getString(R.string.gold_order_done)
                        failureRes = sheet.resources.getString(R.string.purchase_failure)
                        originalView.labelAmount.setText(sheet.resources.getString(R.string.gold_buy_label_amount))
                        originalView.valueAmount.setText(AppUtils.formatRial(receipt.finalAmount.toString()))
                        originalView.labelDateTime.setText(sheet.resources.getString(R.string.gold_buy_label_date))
                    }
                    "SELL" -> {
                        // SELL swaps the fields: textVolume gets the thousands-grouped final
                        // amount and valueAmount gets the volume followed by a fixed unit suffix.
                        val formatted = AppUtils.groupThousands(receipt.finalAmount.toString())
                        originalView.textVolume.setText(formatted)
                        originalView.labelVolume.setText(sheet.getString(R.string.gold_sell_label_volume))
                        successRes = sheet.resources.getString(R.string.gold_sell_order_done)
                        failureRes = sheet.resources.getString(R.string.gold_sell_failed)
                        originalView.labelAmount.setText(sheet.resources.getString(R.string.gold_sell_label_amount))
                        originalView.valueAmount.setText("${receipt.volume} \u0645\u06cc\u0644\u06cc\u200c\u06af\u0631\u0645")
                        originalView.labelDateTime.setText(sheet.resources.getString(R.string.gold_sell_label_date))
                    }
                    else -> {}
                }

                val status = receipt.orderStatus
                // The status is compared as an exact string; any value other than SUCCEED or
                // FAILED skips both branches and leaves the status, date, fee and reference views
                // as inflated.
                if (status == "SUCCEED") {
                    originalView.transactionStatus.setDrawableRight(R.drawable.ic_transaction_success)
                    originalView.transactionStatus.setBackgroundResource(R.drawable.bg_transaction_success)
                    originalView.transactionStatus.setTextColor(
                        sheet.requireContext().resources.getColor(R.color.status_success_text)
                    )
                    originalView.transactionStatus.setText(successRes)

                    // SUCCEED: render dateTime + fee + commission + price + refNumber.
                    val dateParts = AppUtils.toPersianDateTime(receipt.orderDate)
                    // The date string is converted to a pair, and the pair's second element is
                    // shown first, joined to the first by " - ".
                    val first = dateParts.first
                    val dateTimeText = (dateParts.second + " - ") + first
                    originalView.valueDateTime.setText(dateTimeText)
                    originalView.labelFee.setText(receipt.fee)
                    originalView.valueCommission.setText(
                        AppUtils.formatRial(receipt.commissionAmount.toString())
                    )
                    originalView.valuePricePerUnit.setText(
                        AppUtils.formatRial(receipt.pricePerUnit.toString())
                    )
                    originalView.valueRefNumber.setText(receipt.refNumber)
                } else if (status == "FAILED") {
                    // The error message view is filled and made visible only on FAILED; on other
                    // statuses it keeps its layout visibility.
                    originalView.errorMessage.setText(receipt.errorMessage)
                    ViewUtils2.show(originalView.errorMessage)
                    originalView.transactionStatus.setDrawableRight(R.drawable.ic_transaction_failed)
                    originalView.transactionStatus.setBackgroundResource(R.drawable.bg_transaction_failed)
                    originalView.transactionStatus.setTextColor(
                        sheet.requireContext().resources.getColor(R.color.status_failed_text)
                    )
                    originalView.transactionStatus.setText(failureRes)

                    // FAILED: raw date, blank fee and refNumber, swapped refNumber label.
                    originalView.valueDateTime.setText(receipt.orderDate)
                    // On failure the fee label is cleared and the raw orderDate is shown without
                    // conversion, while the price per unit is still formatted as on success.
                    originalView.labelFee.setText("")
                    originalView.valuePricePerUnit.setText(
                        AppUtils.formatRial(receipt.pricePerUnit.toString())
                    )
                    // On failure the reference label is replaced by the tracking_code string and
                    // its value is left blank.
                    originalView.labelRefNumber.setText(sheet.getString(R.string.tracking_code))
                    originalView.valueRefNumber.setText("")
                }

                // The width passed is the full display width in pixels, the height is
                // root.measuredHeight as read at this call, and the url_tara360 string is passed
                // as the last argument.
                shareViewAsImage(
                    root,
                    sheet.resources.displayMetrics.widthPixels,
                    root.measuredHeight,
                    sheet.getString(R.string.url_tara360),
                )
            }
            // Case 13 and the final else branch each just call onBackPressed on the host activity,
            // and do nothing if the fragment has no activity.
            13 -> {
                // InstitutionalInstallments: back.
                (target as InstitutionalInstallmentsFragment).activity?.onBackPressed()
            }
            else -> {
                // GoldDeliveryAssetSelect: back.
                (target as GoldDeliveryAssetSelectFragment).activity?.onBackPressed()
            }
        }
    }
}
