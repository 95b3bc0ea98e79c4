/*
 * Dispatches a click to one of fifteen actions picked by type. Each action casts target to a
 * specific fragment or sheet and drives its binding, view model, analytics or navigation. The
 * longest path validates a cash-out form in a fixed order, amount before IBAN. It sends the
 * request only when every check passes and uses the button's loading state to block repeats. The
 * final branch steps a withdrawal count up and refreshes both stepper buttons.
 */
package app.callback

import app.analytics.reportBooleanEvent
import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.norvivel.tara.R
import com.norvivel.tara.features.accountManagement.AccountManagementFragment
import com.norvivel.tara.features.authorization.AuthorizationFragment
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenBottomSheet
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentFragment
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.home.ui.cardInfo.CardInfoBottomSheet
import com.norvivel.tara.features.login.ActivationFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.filter.FilteredMerchantsFragment
import com.norvivel.tara.features.onBoardingScreen.OnBoardingScreenFragment
import com.norvivel.tara.features.service.loan.loanPlans.LoanPlanFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.support.SupportFragment
import app.format.AppUtils.Companion.formatRial
import im.crisp.client.ChatActivity
import im.crisp.client.internal.u.b
import util.clearText
import app.ui.util.ViewUtils2.hideKeyboard
import app.ui.util.ViewUtils2.hideKeyboard as hideKeyboardFor
import validation.isCashInDigitVerification
import validation.toIntSeparatedByCommaOrZero

/**
 * Click listener shared by several screens; [type] selects which action runs on [target].
 */
class FragmentClickHandler(
    val target: Fragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A target that does not match its type throws ClassCastException when clicked.
        when (type) {
            0 -> {
                (target as BnplSpecInstallmentFragment).apply {
                    // status and the pager page both become 0 before updateTabStyles runs.
                    status = 0
                    binding?.viewPagerNew?.currentItem = 0
                    updateTabStyles()
                }
            }

            1 -> {
                (target as CashInFragment).apply {
                    selectAmountOption(1)
                    binding?.etAmount?.let { hideKeyboardFor(it) }
                }
            }

            2 -> {
                (target as SupportFragment).apply {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    startActivity(Intent(requireContext(), ChatActivity::class.java))
                }
            }

            3 -> {
                (target as OnBoardingScreenFragment).binding?.onboardingPager?.apply {
                    // Moves the pager one page back from its current item, with smooth scrolling.
                    setCurrentItem(currentItem - 1, true)
                }
            }

            4 -> {
                (target as ActivationFragment).apply {
                    // The pin error is reset before the event is logged and a new code is
                    // requested.
                    resetPinError()
                    reportBooleanEvent("sign_up_resend_activation_code")
                    viewModel.retryGettingActivationCode()
                }
            }

            5 -> {
                (target as AccountManagementFragment).activity?.onBackPressed()
            }

            6 -> {
                // MaterialDatePicker's own header toggle works on its private members, and nothing in the app creates this branch.
                target as MaterialDatePicker<*>
                // The cast still executes, so a non-picker target throws, while a matching one
                // makes the click a no-op.
                Unit
            }

            7 -> {
                (target as LoanPlanFragment).apply {
                    hideKeyboard(this)
                    activity?.onBackPressed()
                }
            }

            8 -> {
                // Type 8 casts target to b and passes it, with the view, to b.j.
                b.j(target as b, view)
            }

            9 -> {
                (target as CardInfoBottomSheet).dismiss()
            }

            10 -> {
                (target as GoldCashOutSheet).apply {
                    with(binding) {
                        // While the cash-out button shows loading, which is set at the end of a
                        // successful submit, every tap returns here without validating or sending
                        // again.
                        if (layoutCashOutStep2.btnCashOut.loading) return
                        hideKeyboard(this@apply)
                        reportBooleanEvent("home_account_cash_out_complete_amount_and_ibn_cashout_button")
                        // dateOfBirth takes the formatted amount text and is later sent as
                        // cashOut's second argument.
                        dateOfBirth = formatRial(layoutCashOutStep2.etCashoutAmount.text)
                        // Checks run in order, and the first failure sets its error and ends the
                        // click: empty, then above maxCashOut, then below minCashOut. For example,
                        // with maxCashOut 50000, a converted value of 60000 shows the max-amount
                        // error with 50000 formatted. Every amount error also clears
                        // tvNumberToWord.
                        when {
                            layoutCashOutStep2.etCashoutAmount.text.isEmpty() -> {
                                clearText(layoutCashOutStep2.tvNumberToWord)
                                layoutCashOutStep2.etCashoutAmount.setError(getString(R.string.you_must_enter_cash_out_amount))
                            }

                            layoutCashOutStep2.etCashoutAmount.text.toIntSeparatedByCommaOrZero() > maxCashOut -> {
                                clearText(layoutCashOutStep2.tvNumberToWord)
                                layoutCashOutStep2.etCashoutAmount.setError(
                                    getString(R.string.more_than_max_cash_out_amount, formatRial(maxCashOut.toString()))
                                )
                            }

                            layoutCashOutStep2.etCashoutAmount.text.toIntSeparatedByCommaOrZero() < minCashOut -> {
                                clearText(layoutCashOutStep2.tvNumberToWord)
                                layoutCashOutStep2.etCashoutAmount.setError(
                                    getString(R.string.less_than_min_cash_out_amount, formatRial(minCashOut.toString()))
                                )
                            }

                            else -> {
                                // The amount has passed, so its error is removed and the IBAN text
                                // is stored in iban before being validated.
                                layoutCashOutStep2.etCashoutAmount.removeError()
                                iban = layoutCashOutStep2.etIban.text
                                // The IBAN is rejected when empty, when its length is not exactly
                                // 24, or when isCashInDigitVerification returns true. A
                                // 23-character entry hits the second rule and shows the format
                                // error.
                                when {
                                    layoutCashOutStep2.etIban.text.isEmpty() -> {
                                        layoutCashOutStep2.etIban.setError(getString(R.string.you_must_enter_iban))
                                    }

                                    layoutCashOutStep2.etIban.text.length != 24 -> {
                                        layoutCashOutStep2.etIban.setError(getString(R.string.not_iban_format_cash_out))
                                    }

                                    layoutCashOutStep2.etIban.text.isCashInDigitVerification() -> {
                                        layoutCashOutStep2.etIban.setError(getString(R.string.not_iban_format_cash_out))
                                    }

                                    else -> {
                                        layoutCashOutStep2.etIban.removeError()
                                        setInputsEnabled(false)
                                        // This branch reads nationalCode and amountText from the
                                        // sheet as they stand; unlike dateOfBirth and iban, it
                                        // does not set them.
                                        viewModel.cashOut(
                                            args.accountNumber,
                                            dateOfBirth,
                                            iban,
                                            nationalCode,
                                            amountText
                                        )
                                        // showLoading arms the loading check at the top of this
                                        // branch.
                                        layoutCashOutStep2.btnCashOut.showLoading()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            11 -> {
                (target as AuthorizationFragment).apply {
                    // The event is logged first. as? yields null when the activity is missing or
                    // is not MainActivity, and logout is then skipped.
                    reportBooleanEvent("login_forget_password")
                    (activity as? MainActivity)?.logout()
                }
            }

            12 -> {
                (target as FilteredMerchantsFragment).apply {
                    // isFirstTime is set to true on the view model before back is dispatched.
                    viewModel.isFirstTime = true
                    activity?.onBackPressed()
                }
            }

            13 -> {
                (target as InstallmentFragment).apply {
                    // Same tab reset as type 0, on another fragment, preceded by an analytics
                    // event.
                    reportBooleanEvent("home_bnpl_credit_billing_orders_tab")
                    status = 0
                    binding?.viewPagerNew?.currentItem = 0
                    updateTabStyles()
                }
            }

            else -> {
                (target as BankTokenBottomSheet).apply {
                    reportBooleanEvent("installments_tab_directdebit_select_number_withdrawal_by_increase_button")
                    // extraAmount grows by rateCount but never passes maxCount. For example, with
                    // rateCount 2, maxCount 10 and extraAmount 9, the value becomes 10, the label
                    // shows 10, and increase is disabled.
                    extraAmount = (extraAmount + rateCount).coerceAtMost(maxCount)
                    if (extraAmount <= maxCount) {
                        binding.tvWithdrawalFrequency.setText(
                            extraAmount.toString()
                        )
                    }
                    // The decrease button is disabled and tinted light_110 at or below minCount,
                    // and otherwise enabled with red_20. For example, with minCount 1, rateCount 2
                    // and a start of 1, the new value 3 enables it.
                    if (extraAmount <= minCount) {
                        binding.imgWithdrawalFrequencyDecreasing.apply {
                            isEnabled = false
                            setColorFilter(
                                ContextCompat.getColor(requireContext(), R.color.light_110),
                                PorterDuff.Mode.MULTIPLY
                            )
                        }
                    } else {
                        binding.imgWithdrawalFrequencyDecreasing.apply {
                            isEnabled = true
                            setColorFilter(
                                ContextCompat.getColor(requireContext(), R.color.red_20),
                                PorterDuff.Mode.MULTIPLY
                            )
                        }
                    }
                    // The increase button follows the same scheme at the top end. Once extraAmount
                    // reaches maxCount it is disabled and tinted light_110, and any lower value
                    // enables it in red_20.
                    if (extraAmount >= maxCount) {
                        binding.imgWithdrawalFrequencyIncreasing.apply {
                            isEnabled = false
                            setColorFilter(
                                ContextCompat.getColor(requireContext(), R.color.light_110),
                                PorterDuff.Mode.MULTIPLY
                            )
                        }
                    } else {
                        binding.imgWithdrawalFrequencyIncreasing.apply {
                            isEnabled = true
                            setColorFilter(
                                ContextCompat.getColor(requireContext(), R.color.red_20),
                                PorterDuff.Mode.MULTIPLY
                            )
                        }
                    }
                }
            }
        }
    }
}
