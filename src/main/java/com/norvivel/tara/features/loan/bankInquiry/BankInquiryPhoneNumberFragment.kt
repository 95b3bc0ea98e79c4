/*
 * Takes the applicant's phone number and submits it together with the names and national code held
 * by the shared view model, then moves to the loading screen. The field gets an input validator
 * first. A text watcher then inserts a dash after the first three characters, keeps the icon and
 * continue button in step with the text, and hides the keyboard once twelve characters are
 * entered. Dashes are stripped before saving.
 */
package com.norvivel.tara.features.loan.bankInquiry

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentBankInquiryPhoneNumberBinding
import app.ui.util.setSafeOnClickListener as click
import app.ui.util.hideKeyboard
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.validation.InputValidator
class BankInquiryPhoneNumberFragment :
    BaseFragment<BankInquiryViewModel, FragmentBankInquiryPhoneNumberBinding>(FragmentBankInquiryPhoneNumberBinding::inflate) {
    /**
     * This is the same activity-scoped instance the name screen filled, which is why firstName and
     * lastName can be read back at submit time.
     */
    val sharedViewModel: BankInquirySharedViewModel by activityViewModels()

    override fun configureUI() {
        binding?.etPhoneNumber?.let { InputValidator.attach(it.innerEditText) }
        val iconDefinition =
            IconDefinition(R.drawable.ic_bold_arrow_right, null) { findNavController().popBackStack() }
        val toolbarConfig = ToolbarConfig(
            startIcon = iconDefinition,
            title = "",
            isTransparent = false
        )
        setToolbarConfig(toolbarConfig)
        showMainToolbar()

        binding?.etPhoneNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phoneP = binding?.etPhoneNumber?.text
                val length = binding?.etPhoneNumber?.text?.length
                // Once four characters are typed, put a dash before the last one
                if (!phoneP!!.contains(" ") && length == 4 && !phoneP.endsWith("-")) {
                    // setText re-runs this watcher and resets the cursor, so the next line moves
                    // the cursor to the end for typing to continue.
                    binding?.etPhoneNumber?.setText(StringBuilder(phoneP).insert
                        (phoneP.length - 1, "-").toString())
                    binding?.etPhoneNumber?.innerEditText?.setSelection(binding?.etPhoneNumber?.text!!.length)
                }
            }
            override fun afterTextChanged(s: Editable?) {
                binding?.etPhoneNumber?.removeError()
                if (s.toString().isEmpty()) {
                    binding?.etPhoneNumber?.setIcon(0)
                    binding?.btnContinue?.setEnabled(false)
                } else {
                    binding?.etPhoneNumber?.setIcon(R.drawable.ic_correct)
                    // Unlike the name screen, any non-empty text enables continue here, whatever
                    // its length.
                    binding?.btnContinue?.setEnabled(true)
                }
                // The full number including the dash has been entered
                if (s.toString().length == 12) {
                    this@BankInquiryPhoneNumberFragment.hideKeyboard()
                }
            }
        })

        binding?.btnContinue?.click(1000) {
            // The names and national code come from the shared view model. Every dash is removed
            // from the phone number, so "091-23456789" is saved as "09123456789".
            sharedViewModel.saveUserData(
                userFirstName = sharedViewModel.firstName,
                userLastName = sharedViewModel.lastName,
                nationalCode = sharedViewModel.nationalCode,
                phoneNumber = binding?.etPhoneNumber?.text?.replace(Regex("-"), "").toString()
            )
            // Navigation to the loading screen runs only after saveUserData has been called.
            val action =
                BankInquiryPhoneNumberFragmentDirections.actionBankInquiryPhoneNumberFragmentToBankInquiryLoadingFragment()
            findNavController().navigate(action)
        }

        binding?.etPhoneNumber?.post {
            binding?.etPhoneNumber?.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As on the name screen, the window resizes for the keyboard so the continue button stays
        // reachable.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
