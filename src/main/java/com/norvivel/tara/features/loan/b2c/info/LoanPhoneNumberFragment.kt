/*
 * Collects a phone number for the loan flow and stores it in the activity-scoped shared view
 * model. A text watcher formats the input as it is typed, switches the clear icon and the continue
 * button on or off, and hides the keyboard once the number is long enough. Pressing continue saves
 * the number, resets the shared fields that later steps fill in, and then navigates to the loan
 * start step.
 */
package com.norvivel.tara.features.loan.b2c.info

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentBankInquiryPhoneNumberBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import inpututils.setupInput
import app.ui.util.setSafeOnClickListener as clicks
import app.ui.util.hideKeyboard
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import androidx.navigation.fragment.findNavController

class LoanPhoneNumberFragment :
    BaseFragment<CompleteInfoViewModel, FragmentBankInquiryPhoneNumberBinding>(FragmentBankInquiryPhoneNumberBinding::inflate) {

    /**
     * Obtained through activityViewModels, so it is the same instance any fragment of this
     * activity gets. The postal code result screen reads and writes it as well.
     */
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    override fun configureUI() {
        binding?.etPhoneNumber?.setupInput()

        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_bold_arrow_right,
                    null,
                    {
                        findNavController().popBackStack()
                    },
                ),
                title = "",
            )
        )

        showMainToolbar()

        binding?.etPhoneNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Insert a dash before the fourth character of the number
                val phoneNumberText = binding?.etPhoneNumber?.text!!
                val phoneNumberTextLen = binding?.etPhoneNumber?.text?.length
                // Fires only at exactly four characters with no space and no trailing dash. For
                // example, 1234 becomes 123-4. setText re-enters this watcher with five
                // characters, so the check fails and no second dash is added.
                if (!phoneNumberText.contains(" ") && (phoneNumberTextLen == 4) && !phoneNumberText.endsWith(
                        "-"
                    )
                ) {
                    val builder = StringBuilder(phoneNumberText)
                    builder.insert(phoneNumberText.length - 1, "-")
                    // setText replaces the whole text, including the cursor position. The
                    // selection is therefore put back at the end so typing continues after the
                    // inserted dash.
                    binding?.etPhoneNumber?.setText(builder.toString())
                    // Get a reference to the inner EditText of the input
                    val innerEditText = binding?.etPhoneNumber?.innerEditText
                    // Set the selection to the end of the text
                    innerEditText?.setSelection(binding?.etPhoneNumber?.text!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Any earlier validation error is cleared on every edit, before the empty check
                // runs.
                binding?.etPhoneNumber?.removeError()

                // An empty field shows no icon (0 is passed) and disables continue. Any text at
                // all enables continue.
                if (s.toString().isEmpty()) {
                    binding?.etPhoneNumber?.setIcon(0)
                    binding?.btnContinue?.setEnabled(false)
                } else {
                    binding?.etPhoneNumber?.setIcon(R.drawable.ic_clear)
                    binding?.btnContinue?.setEnabled(true)
                }
                // The length counts the inserted dash, so the keyboard hides once 12 characters,
                // dash included, are present.
                if (s.toString().length == 12) {
                    hideKeyboard()
                }
            }
        })

        binding?.btnContinue?.clicks(
            1000
        ) {
            // Clears plan, warranty, city, address, cheque delivery and postal code values from an
            // earlier pass. Later screens then start empty, while the new phone number is stored.
            sharedViewModel.refCreditPlanPolicy = null
            sharedViewModel.phoneNumber = binding?.etPhoneNumber?.text
            sharedViewModel.warrantyTypeId = null
            sharedViewModel.cityInfo = null
            sharedViewModel.inquiryResultCity = null
            sharedViewModel.inquiryResultNo = null
            sharedViewModel.inquiryResultFloor = null
            sharedViewModel.inquiryResultAddress = null
            sharedViewModel.chequeDeliveryTypeKey = null
            sharedViewModel.postalCode = null

            // Moves on to the loan start step.
            findNavController().navigate(
                R.id.action_loanPhoneNumberFragment_to_loadStart
            )
        }

        // Posting defers focus until after the current UI pass rather than requesting it while
        // configureUI is still running.
        binding?.etPhoneNumber?.post {
            binding?.etPhoneNumber?.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window resize when the soft keyboard opens, rather than panning it.
        activity?.window?.setSoftInputMode(
            android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }
}
