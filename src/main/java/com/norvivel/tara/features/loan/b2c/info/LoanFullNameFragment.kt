/*
 * Checks the first and last name on this loan step. Each must be non-blank and pass
 * InputValidator.isValidName, with the first name checked before the last. When both pass, errors
 * are cleared and the keyboard is hidden; nothing is stored and no screen opens.
 */
package com.norvivel.tara.features.loan.b2c.info

import app.ui.util.ViewUtils2
import app.ui.util.setSafeOnClickListener
import app.validation.InputValidator
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentBankInquiryFullNameBinding

/**
 * Loan information step for first and last name; continuing only checks the two names.
 */
class LoanFullNameFragment :
    BaseFragment<CompleteInfoViewModel, FragmentBankInquiryFullNameBinding>(FragmentBankInquiryFullNameBinding::inflate) {

    override fun configureUI() {
        binding?.btnContinue?.setSafeOnClickListener(1000) { onContinue() }
        binding?.etFirstName?.post {
            binding?.etFirstName?.requestFocus()
            ViewUtils2.showKeyboard(this)
        }
    }

    private fun onContinue() {
        val b = binding ?: return
        // Only the first failing check marks its field, so a bad last name shows only once the
        // first name passes. The text is trimmed each time it is read, so surrounding spaces never
        // count.
        when {
            b.etFirstName.text.trim().isEmpty() -> b.etFirstName.setError(R.string.error_first_name_empty)
            !InputValidator.isValidName(b.etFirstName.text.trim()) -> b.etFirstName.setError(R.string.rules_full_name)
            b.etLastName.text.trim().isEmpty() -> b.etLastName.setError(R.string.error_last_name_empty)
            !InputValidator.isValidName(b.etLastName.text.trim()) -> b.etLastName.setError(R.string.rules_full_name)
            else -> {
                b.etFirstName.removeError()
                b.etLastName.removeError()
                ViewUtils2.hideKeyboard(this)
            }
        }
    }
}
