/*
 * Validates the father's name on this loan step and, once it passes, stores it in the
 * activity-scoped shared loan view model and opens the collateral certificate screen. configureUI
 * wires the continue button and focuses the field. onContinue runs its checks in a fixed order,
 * and only its last branch changes shared state or navigates.
 */
package com.norvivel.tara.features.loan.b2c.info

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.util.ViewUtils2
import app.ui.util.hideKeyboard
import app.ui.util.setSafeOnClickListener
import app.validation.InputValidator
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentBankInquiryFatherNameBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel

/**
 * Loan information step: the father's name, in Persian letters only, is kept in the shared loan view
 * model before the collateral certificate step.
 */
class LoanFatherNameFragment :
    BaseFragment<CompleteInfoViewModel, FragmentBankInquiryFatherNameBinding>(FragmentBankInquiryFatherNameBinding::inflate) {

    /**
     * Held as a Lazy rather than delegated with by, so the shared view model is reached through
     * value. It is fetched or created on that first access.
     */
    val sharedViewModel = activityViewModels<MainLoanHubSharedViewModel>()

    override fun configureUI() {
        binding?.btnContinue?.setSafeOnClickListener(1000) { onContinue() }
        // Posted so that focus and the keyboard come after the field is attached and laid out.
        // Inside the lambda, this is the fragment.
        binding?.etFatherName?.post {
            binding?.etFatherName?.requestFocus()
            ViewUtils2.showKeyboardFor(this)
        }
    }

    private fun onContinue() {
        val field = binding?.etFatherName ?: return
        val name = field.text.toString().trim()
        // The first failing check shows its message on the field and the rest are skipped. An
        // all-space entry trims to empty and gets the empty-name message.
        when {
            name.isEmpty() -> field.setError(R.string.father_name_enter_validation)
            InputValidator.containsNonAlphabetic(name) -> field.setError(R.string.father_name_just_has_alphabet)
            !InputValidator.persianPattern.matcher(name).find() -> field.setError(R.string.just_has_persian_validation)
            else -> {
                field.removeError()
                hideKeyboard()
                sharedViewModel.value.fatherName = name
                findNavController().navigate(R.id.action_btnContinue_to_loanCollateralCertificateFragment)
            }
        }
    }
}
