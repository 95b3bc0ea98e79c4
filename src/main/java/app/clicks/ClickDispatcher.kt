/*
 * Routes one click to one of nineteen actions, chosen by the integer kind (0 to 17, with every
 * other value going to the last branch), after casting target to the type that branch expects.
 * Most branches navigate back: they hide the keyboard, pop the back stack and call the activity's
 * back handling. Others start view-model requests, launch a contact picker or clear an input
 * field. The class holds no state beyond the two constructor values. Each kind must be paired with
 * a target of the matching type, or the cast throws ClassCastException when the view is clicked.
 */
package app.clicks

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.validation.InputValidator
import app.ui.util.ViewUtils2
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.input.ExtendedTaraInput
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardPictureFrontFragment
import com.norvivel.tara.features.bnpl.BnplInstallmentFragment
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.giftCard.activation.ActivationLandingGiftCodeFragment
import com.norvivel.tara.features.loan.b2c.certificate.LoanCertificateHubFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmOtpFragment
import com.norvivel.tara.features.loan.certificate.LoanCertificateFragment
import com.norvivel.tara.features.login.ActivationFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderListFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentIdentityInformationFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestFragment
import com.norvivel.tara.features.support.SupportFragment
import com.norvivel.tara.features.transactionDetails.TransactionDetailsFragment
import com.norvivel.tara.features.voucher.merchant.VoucherMerchantsFragment
import im.crisp.client.internal.ui.e_2
import im.crisp.client.internal.u.b

/** Shared click listener; [kind] selects which action runs for [target]. */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind outside 0..17, negative values included, reaches the else branch, which expects
        // a BnplInstallmentFragment.
        when (kind) {
            0 -> {
                val f = target as LoanCertificateHubFragment
                ViewUtils2.hideKeyboard(f)
                // The loan destination and everything above it are popped (inclusive = true); the
                // back press that follows then moves back one step further. With a null activity,
                // as when the fragment is detached, only the pop happens.
                f.findNavController().popBackStack(R.id.loan, true)
                f.activity?.onBackPressed()
            }
            1 -> {
                val f = target as CashInFragment
                val args = f.navArgs
                // The keyboard is hidden and the event reported before the guard below, so this
                // also happens on taps that are then ignored.
                f.binding?.etAmount?.let { ViewUtils2.hideKeyboardFromView(it) }
                reportBooleanEvent("home_cash_in_pay_button")
                f.binding?.also { binding ->
                    if (binding.btnPurchase?.loading != false) return
                    // Null or empty amount text shows an error and sends no request.
                    if (binding.etAmount?.text.isNullOrEmpty()) {
                        binding.etAmount?.setError(f.getString(R.string.error_input_tercode_empty))
                    } else {
                        // Inputs are disabled and loading is shown before the request, so the
                        // guard above blocks further taps until loading is reset elsewhere.
                        f.setAmountsEnabled(false)
                        binding.btnPurchase?.showLoading()
                        binding.etAmount?.removeError()
                        // The amount text was checked non-empty just above; a null
                        // contractGroupType is sent as an empty string.
                        f.viewModel.ipgCharge(
                            amount = InputValidator.parseAmount(binding.etAmount?.text!!),
                            accountNumber = args.accountInfo.accountNumber,
                            contractGroupType = args.accountInfo.contractGroupType.orEmpty()
                        )
                    }
                }
            }
            2 -> {
                // The generic type is not checked at runtime, so only the raw launcher type is
                // verified by this cast.
                val launcher = target as ActivityResultLauncher<Intent>
                val intent = Intent(Intent.ACTION_PICK)
                // Limits the picker to phone-number contact entries.
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                launcher.launch(intent)
            }
            3 -> {
                val f = target as SupportFragment
                reportBooleanEvent("profile_support_call")
                // Opens support with the URL the view model returns for the key "FAQ_URL".
                f.openSupportDetail(f.viewModel.getUrl("FAQ_URL"))
            }
            4 -> {
                val f = target as ExtendedTaraInput
                // Clears the text and removes the icon only when there is text; null or empty text
                // does nothing.
                f.binding.inputEdit.text?.let { editable ->
                    if (editable.isNotEmpty()) {
                        f.binding.inputEdit.setText("")
                        f.removeIcon()
                    }
                }
            }
            5 -> {
                val f = target as FixedIncomeFundConfirmOtpFragment
                // The error, timer and retry controls are reset and the timer started before a new
                // OTP is requested.
                f.clearPinError()
                f.timerVisibility(View.VISIBLE)
                f.errorBtnRetryVisibility(View.GONE)
                f.startOtpTimer()
                // The contract id passes through as null when the hub response or its customer
                // info is null.
                f.viewModel.getFixedIncomeFundOtp(
                    f.getMainLoanHubViewModel().hubResponseDto?.customerUserInfo?.contractId,
                    f.getMainLoanHubViewModel().loanCategoryElementId,
                    f.getMainLoanHubViewModel().dsCode
                )
            }
            6 -> {
                val f = target as TransactionDetailsFragment
                // TOP_UP, PACKAGE and BILL pop to serviceHomeFragment when opened from services,
                // else to serviceFragment. Both voucher types always pop to serviceHomeFragment.
                // inclusive = false keeps that destination showing, and any other receipt type
                // falls back to the activity's back handling.
                when (f.navArgs.receiptType) {
                    ReceiptType.TOP_UP -> {
                        if (f.servicesSharedViewModel.fromServices) {
                            f.findNavController().popBackStack(R.id.serviceHomeFragment, false)
                        } else {
                            f.findNavController().popBackStack(R.id.serviceFragment, false)
                        }
                    }
                    ReceiptType.PACKAGE -> {
                        if (f.servicesSharedViewModel.fromServices) {
                            f.findNavController().popBackStack(R.id.serviceHomeFragment, false)
                        } else {
                            f.findNavController().popBackStack(R.id.serviceFragment, false)
                        }
                    }
                    ReceiptType.VOUCHER_AMOUNT -> {
                        f.findNavController().popBackStack(R.id.serviceHomeFragment, false)
                    }
                    ReceiptType.VOUCHER -> {
                        f.findNavController().popBackStack(R.id.serviceHomeFragment, false)
                    }
                    ReceiptType.BILL -> {
                        if (f.servicesSharedViewModel.fromServices) {
                            f.findNavController().popBackStack(R.id.serviceHomeFragment, false)
                        } else {
                            f.findNavController().popBackStack(R.id.serviceFragment, false)
                        }
                    }
                    else -> f.activity?.onBackPressed()
                }
            }
            7 -> {
                // Same steps as kind 0, for the loan certificate screen.
                val f = target as LoanCertificateFragment
                ViewUtils2.hideKeyboard(f)
                f.findNavController().popBackStack(R.id.loan, true)
                f.activity?.onBackPressed()
            }
            8 -> {
                val f = target as ActivationLandingGiftCodeFragment
                ViewUtils2.hideKeyboard(f)
                f.activity?.onBackPressed()
            }
            // Kinds 9, 11, 15 and 17 only go back, without hiding the keyboard first.
            9 -> {
                val f = target as ActivationFragment
                f.activity?.onBackPressed()
            }
            10 -> {
                // Only delegates to the view model; the sheet is not dismissed here.
                val f = target as AccountBarcodeBottomSheet
                f.viewModel.onDisableActivatedDiscountCode()
            }
            11 -> {
                val f = target as VoucherMerchantsFragment
                f.activity?.onBackPressed()
            }
            12 -> {
                e_2.c(target as e_2, view)
            }
            13 -> {
                b.n(target as b, view)
            }
            14 -> {
                val f = target as GoldProviderListFragment
                ViewUtils2.hideKeyboard(f)
                f.activity?.onBackPressed()
            }
            15 -> {
                val f = target as IdCardPictureFrontFragment
                f.activity?.onBackPressed()
            }
            16 -> {
                val f = target as MicroInvestmentIdentityInformationFragment
                ViewUtils2.hideKeyboard(f)
                f.activity?.onBackPressed()
            }
            17 -> {
                val f = target as GoldRequestFragment
                f.activity?.onBackPressed()
            }
            else -> {
                // Reports the event and then starts the installment request.
                val f = target as BnplInstallmentFragment
                reportBooleanEvent("installments_tab_credit_request_button")
                f.viewModel.bnplRequest()
            }
        }
    }
}
