/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The kind value,
 * fixed at construction, picks a branch, and target is cast to the type that branch expects, so a
 * kind paired with the wrong target throws ClassCastException on click. Most branches read the
 * screen's binding and shared view model, validate input, report an analytics event, and then
 * either navigate, call the view model or trigger the activity's back press. Any kind outside 0 to
 * 18 falls to the last branch, which treats the target as a BankTokenBottomSheet.
 */
package app.ui.callbacks2

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.format.AppUtils
import app.loan.navigation.AcceptorBlockCallback
import app.ui.util.ViewUtils2
import app.validation.InputValidator
import app.payment.PaymentLauncher
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput
import com.norvivel.tara.appUtilities.util.ui.dialogs.BlockingErrorDialog
import com.norvivel.tara.features.aboutUs.AboutUsFragment
import com.norvivel.tara.features.bnpl.BnplInstallmentFragment
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksFragment
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenBottomSheet
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.discount.onboarding.DiscountOnboardingFragment
import com.norvivel.tara.features.loan.b2c.address.LoanAddressFragment
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewCameraFragment
import com.norvivel.tara.features.lock.CallSheet
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.preLogin.adapter.PreLoginCategoryAdapter
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepFragment
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import com.norvivel.tara.features.topUp.purchase.PurchasePackageFragment
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepFragmentDirections.ActionChargeNetMobileStepFragmentToChargeNetAmountStepFragment as ChargeNetMobileStepDirections

/**
 * Each kind from 0 to 18 is bound to one target type in onClick; every other value, including
 * negatives, is bound to BankTokenBottomSheet.
 */
class ClickDispatcher3(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as BNPLProgressFragment
                ViewUtils2.hideKeyboard(fragment)
                fragment.activity?.onBackPressed()
            }

            1 -> {
                val fragment = target as LoanAddressFragment
                // Nothing happens while no warranty type is selected. Otherwise the address inputs
                // are cleared, the city error is removed, the number, department, address inputs
                // and the confirm button are re-enabled, and status is set to true before leaving.
                if (fragment.sharedViewModel.warrantyType != null) {
                    fragment.binding?.inputCity?.setText("")
                    fragment.binding?.inputNumber?.setText("")
                    fragment.binding?.inputDepartment?.setText("")
                    fragment.binding?.inputAddress?.setText("")
                    fragment.binding?.inputCity?.removeError()
                    fragment.binding?.inputNumber?.isEnabled = true
                    fragment.binding?.inputDepartment?.isEnabled = true
                    fragment.binding?.inputAddress?.isEnabled = true
                    fragment.binding?.buttonConfirm?.isEnabled = true
                    fragment.sharedViewModel.status = true
                    // Navigation runs first and the pops below run after it. A warranty type other
                    // than INCOME, CHECK or CRYPTO navigates without popping anything.
                    val actionToLoanOnBoardingFragment = AcceptorBlockCallback(true)
                    fragment.binding?.let {
                        Navigation.findNavController(it.root).navigate(actionToLoanOnBoardingFragment)
                    }

                    when (fragment.sharedViewModel.warrantyType) {

                        "INCOME" -> {
                            // Each pop is inclusive, so it removes the named destination together
                            // with everything above it. INCOME and CRYPTO pop the same two
                            // destinations, while CHECK also pops the cheque scan step.
                            fragment.findNavController().popBackStack(R.id.LoanCallback, true)
                            fragment.findNavController()
                                .popBackStack(R.id.acceptorBlockStep1, true)

                        }

                        "CHECK" -> {
                            fragment.findNavController().popBackStack((R.id.LoanCallback), true)
                            fragment.findNavController()
                                .popBackStack((R.id.acceptorBlockStep1), true)
                            fragment.findNavController()
                                .popBackStack((R.id.LoanChequeScanStep1Fragment), true)
                        }

                        "CRYPTO" -> {
                            fragment.findNavController().popBackStack((R.id.LoanCallback), true)
                            fragment.findNavController()
                                .popBackStack((R.id.acceptorBlockStep1), true)
                        }
                    }
                }
            }

            2 -> {
                val fragment = target as SearchAcceptorFragment
                // Works as a retry: the loading, empty, inline error and fullscreen error views
                // are reset and filtering is cleared before the last request is repeated.
                fragment.toggleLoading(true)
                fragment.hideEmptyView()
                fragment.toggleErrorView(false)
                fragment.showFullscreenError(false)
                fragment.isFiltering = false
                // Suggestion mode reloads the keyword product search at the current page and the
                // suggestions, while result mode reruns the search. Any other state leaves the
                // loading indicator on with no request started here.
                when (fragment.currentState) {
                    "suggestion" -> {
                        // A null lastQuery becomes an empty string for the product search, while
                        // getSuggestion receives it unchanged.
                        fragment.viewModel.getAllAcceptorByKeywordProductSearch(
                            fragment.pageNumber, fragment.lastQuery ?: ""
                        )
                        fragment.viewModel.getSuggestion(fragment.lastQuery)
                    }

                    "result" -> {
                        fragment.initSearch(fragment.lastQuery)
                    }
                }
            }

            3 -> {
                val fragment = target as CashOutSheet
                // Checks run in order and stop at the first failure: empty national code, then
                // invalid national code, then empty date of birth. Only when all three pass does
                // the sheet move to step 2.
                reportBooleanEvent("home_account_cash_out_complete_nationalCode_and_birthdate_continue_button")
                val binding = fragment.binding
                fragment.iban = binding.textInputLayoutNationalCode.text
                if (binding.textInputLayoutNationalCode.text.isEmpty()) {
                    binding.textInputLayoutNationalCode.setError(R.string.empty_national_id_message)
                } else if (!InputValidator.isValidNationalCode(binding.textInputLayoutNationalCode.text)) {
                    binding.textInputLayoutNationalCode.setError(R.string.invalid_national_id)
                } else {
                    binding.textInputLayoutNationalCode.removeError()

                    fragment.nationalCode = binding.textInputLayoutDateOfBirth.text
                    if (binding.textInputLayoutDateOfBirth.text.isEmpty()) {
                        binding.textInputLayoutDateOfBirth.setError(R.string.empty_birth_date_message)
                    } else {
                        binding.textInputLayoutDateOfBirth.removeError()
                        fragment.showStep(2)
                    }
                }
            }

            4 -> (target as ChequePreviewCameraFragment).activity?.onBackPressed()
            5 -> {
                val fragment = target as ChargeNetMobileStepFragment
                // The keyboard is hidden and the event reported before validation, so both happen
                // on every tap, valid or not.
                ViewUtils2.hideKeyboard(fragment)

                reportBooleanEvent("home_account_topupSimcardAndInternet_topup_detected_simcard_continue_button")

                val binding = fragment.binding

                fragment.phoneNumber = binding?.contactsInput?.etInput?.text.toString()

                if (InputValidator.validate(
                        fragment.phoneNumber,
                        ValidationType.PHONE
                    )
                ) {
                    binding?.contactsInput?.etInput?.let { ViewUtils2.clearFocus(it) }
                    fragment.setErrorState(false, false)

                    // Keep the last 10 digits and prefix them with a leading zero
                    var mobile = fragment.phoneNumber
                    // For example, 09121234567 keeps 9121234567 and becomes 09121234567 again, and
                    // +989121234567 keeps the same ten digits and also becomes 09121234567.
                    mobile = mobile.substring(mobile.length - 10, mobile.length)
                    fragment.phoneNumber = "0$mobile"

                    // Navigation needs a selected operator. With none, action is null and a valid
                    // tap only clears focus and the error state.
                    val action = fragment.selectedOperator?.let { selectedOperator ->
                        ChargeNetMobileStepDirections(
                            fragment.phoneNumber,
                            fragment.navArgs.accountNumber,
                            selectedOperator
                        )
                    }
                    if (action != null)
                        fragment.findNavController().navigate(action)
                } else {
                    // On an invalid number only the error state changes, and phoneNumber keeps the
                    // raw entered text.
                    fragment.setErrorState(true, false)
                }
            }

            6 -> {
                val fragment = target as TaraInput
                // The text is cleared before the optional clear callback runs, so the callback
                // sees an empty field.
                fragment.binding.inputEdit.setText("")
                fragment.onClearClickListener?.invoke()
            }

            7 -> (target as TopUpLandingFragment).activity?.onBackPressed()
            // Forwards the click to the view holder's item listener without passing the clicked
            // view.
            8 -> (target as PreLoginCategoryAdapter.CategoryViewHolder).itemClickListener.invoke()

            9 -> {
                val fragment = target as PurchasePackageFragment
                // Back is allowed only while the pay button is not loading. A null binding or
                // button yields null, which is not equal to false, so it blocks the back press
                // too.
                if (fragment.binding?.btnPay?.loading == false) {
                    fragment.activity?.onBackPressed()
                }
            }

            10 -> (target as BlockingErrorDialog).listener!!.onClick()

            11 -> {
                val fragment = target as AboutUsFragment
                fragment.context?.let {
                    // Hands the telegram_full string resource to PaymentLauncher; nothing happens
                    // while the fragment has no context.
                    PaymentLauncher.launch(
                        it, fragment.getString(R.string.telegram_full)
                    )
                }
            }

            12 -> {

                val fragment = target as CreditTransferBottomSheet
                ViewUtils2.hideKeyboard(fragment)
                val binding = fragment.binding
                // Taps are ignored while the transfer button shows loading, so one tap cannot
                // start a second request while the first is in flight.
                if (!binding.btnTransfer.loading) {

                    reportBooleanEvent("home_account_p2p_fund_transfer_button")

                    // amount stores the Rial-formatted text, which is parsed back with parseAmount
                    // further down to fill the request DTO.
                    fragment.amount = AppUtils.formatRial(binding.etAmount.text.toString())

                    // Checks run in order: empty amount, above maxP2P, below minP2P, then the
                    // phone format of the destination. The strict comparisons let an amount equal
                    // to either bound pass. Both limit errors show the formatted bound and shake
                    // the number-in-words view.
                    if (binding.etAmount.text.isEmpty()) {
                        binding.etAmount.setError("مبلغ مورد نظر را وارد نمایید")
                    } else if (InputValidator.parseAmount(binding.etAmount.text.toString()) > fragment.maxP2P) {
                        binding.etAmount.setError("حداکثر مبلغ ${AppUtils.formatRial(fragment.maxP2P.toString())} می باشد")
                        ViewUtils2.shake(binding.tvNumberToWord)
                    } else if (InputValidator.parseAmount(binding.etAmount.text.toString()) < fragment.minP2P) {
                        binding.etAmount.setError("حداقل مبلغ ${AppUtils.formatRial(fragment.minP2P.toString())} می باشد")
                        ViewUtils2.shake(binding.tvNumberToWord)
                    } else {
                        binding.etAmount.removeError()

                        fragment.accountNumber = binding.contactsInput.etInput.text.toString()
                        if (InputValidator.validate(
                                fragment.accountNumber, ValidationType.PHONE
                            )
                        ) {
                            fragment.showContactError("", false)
                            // The amount is written into the view model's request DTO before
                            // checkingAccountToTransfer is called, and the button loading state
                            // and disabled inputs then guard against repeat taps.
                            fragment.viewModel.checkingAccountTransferRequestDto
                                .transferAmount = InputValidator.parseAmount(fragment.amount)

                            fragment.viewModel.checkingAccountToTransfer(
                                fragment.accountNumber, fragment.navArgs.accountNumber
                            )
                            binding.btnTransfer.showLoading()
                            fragment.setInputEnabled(false)
                        } else {
                            val errorMsg =
                                fragment.resources.getString(R.string.invalid_phone_number)
                            fragment.showContactError(errorMsg, true)
                        }
                    }
                }
            }

            13 -> {
                val fragment = target as DiscountOnboardingFragment
                // Moves the pager back one page with smooth scrolling; nothing happens when the
                // binding or pager is null.
                fragment.binding?.onboardingPager?.let {
                    it.setCurrentItem(it.currentItem - 1, true)
                }
            }

            14 -> {
                val fragment = target as CallSheet
                reportBooleanEvent("profile_call_center_phone_02100000000_button")
                fragment.context?.let {
                    PaymentLauncher.launch(
                        it, fragment.getString(R.string.phone_full)
                    )
                }
            }

            15 -> {
                im.crisp.client.internal.t.b.j(target as im.crisp.client.internal.t.b, v)
            }

            16 -> {
                im.crisp.client.internal.u.b.h(target as im.crisp.client.internal.u.b, v)
            }

            17 -> {
                (target as BnplInstallmentFragment).activity?.onBackPressed()
            }

            18 -> {
                (target as DirectDebitBanksFragment).activity?.onBackPressed()
            }

            else -> {
                // Fallback for every kind not matched above: it reports the cancel event and then
                // dismisses the sheet.
                val fragment = target as BankTokenBottomSheet
                reportBooleanEvent("installments_tab_directdebit_selected_amount_and_number_withdrawal_cancel_button")

                fragment.dismiss()

            }
        }
    }
}
