/*
 * Routes a click to one of many screen-specific actions, chosen by the integer type and applied to
 * the target object given at construction. Each branch casts target to the class it expects, so
 * the pair must match or the click throws ClassCastException. Most branches hide the keyboard and
 * go back, dismiss a sheet, or reset input or referral state. Others retry a search, end a
 * session, or build a gold receipt text and pass it to the system share chooser. Any type outside
 * 0 to 16 falls through to the amount-preset branch.
 */
package app.ui.callbacks4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.analytics.reportBooleanEvent
import app.format.AppUtils
import app.ui.util.ViewUtils2 as ViewUtils
import app.util3.ParcelLongWriter
import app.validation.InputValidator
import com.norvivel.tara.R
import com.norvivel.tara.features.activeSession.TerminateBottomSheet
import com.norvivel.tara.features.auth.city.ProvinceFragment
import com.norvivel.tara.features.creditSharing.AddAccountBottomSheet
import com.norvivel.tara.features.giftCard.GiftCardHistoryFragment
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.installmentB2C.InstallmentB2CFragment
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.loan.b2c.info.LoanFullNameFragment
import com.norvivel.tara.features.loan.b2c.warranty.check.RegisterTrackingCodeFragment
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsBottomSheet
import com.norvivel.tara.features.referral.referralinfo.ReferralInfoFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestmentOnboardingFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.share.GoldShareOptionsSheet
import com.norvivel.tara.features.service.pensionFund.PensionFundNumberFragment
import com.norvivel.tara.features.voucher.amount.filimo.VoucherItemSelectFragment
import im.crisp.client.internal.u.d

/**
 * One listener class serves many views; target and type are fixed when it is attached and never
 * change afterwards.
 */
class ClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val f = target as PensionFundNumberFragment
                // The keyboard is hidden before going back so it does not stay open over the
                // previous screen.
                ViewUtils.hideKeyboard(f)
                f.activity?.onBackPressed()
            }
            1 -> {
                val f = target as SearchAcceptorFragment
                with(f) {
                    toggleLoading(true)
                    hideEmptyView()
                    toggleErrorView(false)
                    showFullscreenError(false)
                    isFiltering = false
                    // Only the two named states send a new request; any other state keeps the
                    // reset views above with no new query.
                    when (currentState) {
                        "suggestion" -> {
                            // A null lastQuery is sent as an empty keyword here, while
                            // getSuggestion receives it unchanged.
                            viewModel.getAllAcceptorByKeywordProductSearch(pageNumber, lastQuery ?: "")
                            viewModel.getSuggestion(lastQuery)
                        }
                        "result" -> {
                            initSearch(lastQuery)
                        }
                    }
                }
            }
            2 -> {
                val f = target as AddAccountBottomSheet
                val b = f.binding
                // The contact text and its error flag are cleared together so the error does not
                // outlive the input it described.
                b.contactsInput.etInput.text?.clear()
                f.setInputError(false)
            }
            3 -> {
                val f = target as LoanFullNameFragment
                ViewUtils.hideKeyboard(f)
                f.activity?.onBackPressed()
            }
            4 -> {
                val f = target as PurchaseDetailsBottomSheet

                f.dismiss()
            }
            5 -> {
                val f = target as RegisterTrackingCodeFragment
                ViewUtils.hideKeyboard(f)
                f.activity?.onBackPressed()
            }
            6 -> {
                val f = target as ReferralInfoFragment
                val code = f.binding?.txtReferralInfoCode?.text?.toString()
                // A missing binding, a missing view or empty text copies nothing and shows no
                // toast.
                if (!code.isNullOrEmpty()) {
                    val ctx = f.requireContext()
                    val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    val clip = ClipData.newPlainText("کد معرف با موفقیت کپی شد", code)
                    clipboard?.setPrimaryClip(clip)

                    // Android 13 and later show their own clipboard confirmation, so the toast
                    // appears only on older versions.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        Toast.makeText(ctx, "کد معرف با موفقیت کپی شد", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            7 -> {
                val f = target as GiftCardHistoryFragment
                ViewUtils.hideKeyboard(f)
                f.activity?.onBackPressed()
            }
            8 -> {
                val f = target as LoginFragment
                val vm = f.viewModel
                // Drops the entered referral code, then restores the button icon, text colour and
                // prompt text to their no-code state.
                vm.referralCodeInput = null
                f.binding?.btnReferralAction?.setImageResource(R.drawable.ic_referral_code)
                f.binding?.txtReferralCode?.setTextColor(
                    ContextCompat.getColor(f.requireContext(), R.color.secondaryColor)
                )
                f.binding?.txtReferralCode?.text = "کد دعوت دارید؟"
            }
            9 -> {
                val f = target as VoucherItemSelectFragment
                // Status 0 and page 0 are set before updateTabs so the tabs redraw against the
                // first item.
                f.status = 0
                f.binding?.viewPager?.currentItem = 0
                f.updateTabs()
            }
            10 -> {
                val f = target as TerminateBottomSheet
                val b = f.binding
                // While the confirm button shows loading, repeat taps are ignored, so a burst of
                // taps sends a single removal request.
                if (!b.buttonConfirm.loading) {
                    reportBooleanEvent("profile_am_active_session_selected_device_remove_button")

                    // The request is sent only when the id is non-null, but the button enters
                    // loading in both cases.
                    val sessionId = f.args.activeSessionItemDto.sessionId?.toLong()
                    if (sessionId != null) {
                        f.viewModel.deactivateSession(sessionId)
                    }

                    f.binding.buttonConfirm.showLoading()
                }
            }
            // Passes the credit button's current label to the callback; if the callback is null,
            // the tap does nothing.
            11 -> {
                (target as AccountCardComponentView).let { it.onActivationSpecBnplRequestClick?.invoke(it.layoutRequestBnplSpecificBinding.btnGetCredit.getText().toString()) }
            }
            12 -> {
                val f = target as ProvinceFragment
                f.dismiss()
            }
            13 -> {
                d.c(target as d, v)
            }
            14 -> {
                val f = target as MicroInvestmentOnboardingFragment
                // Moves one page back with animation; if the binding is null, the tap does
                // nothing.
                f.binding?.onboardingPager?.apply {
                    setCurrentItem(currentItem - 1, true)
                }
            }
            15 -> {
                val f = target as GoldShareOptionsSheet
                val receiptDto = f.args.receipt
                val ctx = f.requireContext()
                // Numbers are formatted from their string forms; the pair is read as time then
                // date, and stamp puts the date first, a dash, then the time.
                val volumeStr = AppUtils.groupThousands("${receiptDto.volume}")
                val amountStr = AppUtils.formatRial("${receiptDto.finalAmount}")
                val (time, date) = AppUtils.toPersianDateTime(receiptDto.orderDate)
                val stamp = concat(date, " - ", time)
                // A missing reference number becomes an empty string before it is sanitized.
                val refCodeSafe = InputValidator.sanitize(receiptDto.refNumber ?: "")
                // Only an exact "BUY" selects purchase wording; any other orderType, null
                // included, gets sale wording. In the same way, only "SUCCEED" counts as success.
                val isBuy = receiptDto.orderType == "BUY"
                val isSuccess = receiptDto.orderStatus == "SUCCEED"

                // There are four templates, and only the success ones add the tracking-code line.
                // For example, orderType "SELL" with orderStatus "FAILED" gives the failed-sale
                // text, which goes straight from the date line to the closing line.
                val message = if (isBuy) {
                    if (isSuccess) concat(
                        concat(
                            "نیلا - خرید طلا (موفق)\n مقدار خرید : ",
                            volumeStr,
                            " میلی\u200cگرم \n مبلغ خرید : ",
                            amountStr,
                            " \n تاریخ  و  زمان : "
                        ),
                        stamp,
                        " \n کد رهگیری : ",
                        refCodeSafe,
                        " \nhttps://wallet.example/"
                    ) else concat(
                        concat(
                            "نیلا - خرید طلا (ناموفق)\n مقدار خرید : ",
                            volumeStr,
                            " میلی\u200cگرم \n مبلغ خرید : ",
                            amountStr,
                            " \n تاریخ  و  زمان : "
                        ),
                        stamp,
                        " \nhttps://wallet.example/"
                    )
                } else {
                    if (isSuccess) concat(
                        concat(
                            "نیلا - فروش طلا (موفق)\n مقدار فروش : ",
                            volumeStr,
                            " میلی\u200cگرم \n مبلغ فروش : ",
                            amountStr,
                            " \n تاریخ  و  زمان : "
                        ),
                        stamp,
                        " \n کد رهگیری : ",
                        refCodeSafe,
                        " \nhttps://wallet.example/"
                    ) else concat(
                        concat(
                            "نیلا - فروش طلا (ناموفق)\n مقدار فروش : ",
                            volumeStr,
                            " میلی\u200cگرم \n مبلغ فروش : ",
                            amountStr,
                            " \n تاریخ  و  زمان : "
                        ),
                        stamp,
                        " \nhttps://wallet.example/"
                    )
                }

                // The plain-text send intent is wrapped in a chooser with an empty title, so the
                // user picks the target app on each share.
                val send = Intent(Intent.ACTION_SEND)
                send.type = "text/plain"
                send.putExtra(Intent.EXTRA_TEXT, message)
                ctx.startActivity(Intent.createChooser(send, ""))
            }
            16 -> {
                val f = target as InstallmentB2CFragment
                // Goes back without hiding the keyboard, unlike the other back branches.
                f.activity?.onBackPressed()
            }
            else -> {
                // Catches every type not listed above, negative values included.
                val f = target as IpgBottomSheet

                // Preset index 1 is applied before the keyboard opens on the amount field.
                f.selectAmountPreset(1)

                val b = f.binding
                ViewUtils.showKeyboard(b.etAmount)
            }
        }
    }
}

/** The parts joined into one string (R8's outlined string concatenations). */
private fun concat(vararg parts: String?): String = parts.joinToString("")
