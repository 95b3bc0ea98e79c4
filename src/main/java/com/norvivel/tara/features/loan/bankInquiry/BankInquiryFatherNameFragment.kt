/*
 * Validates the father's name on the bank inquiry flow, saves it in the activity-scoped shared
 * view model and opens the postal code step. The checks run in a fixed order. Only when all of
 * them pass does it report an analytics event, hide the keyboard, save the name and navigate.
 */
package com.norvivel.tara.features.loan.bankInquiry

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.ui.util.ViewUtils2
import app.ui.util.setSafeOnClickListener
import app.validation.InputValidator
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentBankInquiryFatherNameBinding

/**
 * Bank inquiry step: the father's name goes into the activity-scoped shared view model, then the
 * postal code step opens.
 */
class BankInquiryFatherNameFragment :
    BaseFragment<BankInquiryViewModel, FragmentBankInquiryFatherNameBinding>(FragmentBankInquiryFatherNameBinding::inflate) {

    /**
     * Delegated with activityViewModels, so every fragment of this activity that asks for it gets
     * the same instance, and the name outlives this fragment.
     */
    val sharedViewModel: BankInquirySharedViewModel by activityViewModels()

    override fun configureUI() {
        binding?.btnContinue?.setSafeOnClickListener(1000) { onContinue() }
        binding?.etFatherName?.post {
            binding?.etFatherName?.requestFocus()
            ViewUtils2.showKeyboard(this)
        }
    }

    private fun onContinue() {
        val field = binding?.etFatherName ?: return
        val name = field.text.toString().trim()
        when {
            name.isEmpty() -> field.setError(R.string.father_name_empty_validation)
            InputValidator.isInvalid(name) -> field.setError(R.string.button_label_bad_input)
            !InputValidator.namePattern.matcher(name).find() -> field.setError(R.string.rules_full_name)
            else -> {
                field.removeError()
                reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_enter_postalCode_continue_button")
                ViewUtils2.hideKeyboard(this)
                // Stored before navigating, so the value is in place when the next destination is
                // created.
                sharedViewModel.fatherName = name
                findNavController().navigate(R.id.action_bankInquiryFatherNameFragment_to_bankInquiryPostalCodeFragment)
            }
        }
    }
}
