/*
 * Collects the applicant's first and last name for the bank inquiry flow. configureUI sets a
 * back-arrow toolbar and adds a watcher on each name field that keeps the field's icon and the
 * continue button in step with its text. It then focuses the first-name field. Pressing continue
 * copies both names into the activity-scoped shared view model and navigates to the phone number
 * screen, which reads them from there.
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
import com.norvivel.tara.databinding.FragmentBankInquiryFullNameBinding
import app.ui.util.setSafeOnClickListener as click
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class BankInquiryFullNameFragment :
    BaseFragment<BankInquiryViewModel, FragmentBankInquiryFullNameBinding>(FragmentBankInquiryFullNameBinding::inflate) {

    /**
     * Scoped to the activity rather than this fragment, so the same instance survives navigation
     * and carries the names to the phone number screen.
     */
    private val sharedViewModel: BankInquirySharedViewModel by activityViewModels()


    override fun configureUI() {
        // The back arrow only pops the back stack, and nothing typed here is saved on that path.
        val iconDefinition =
            IconDefinition(R.drawable.ic_bold_arrow_right, null) { findNavController().popBackStack() }
        val toolbarConfig = ToolbarConfig(
            startIcon = iconDefinition,
            title = "",
            isTransparent = false
        )
        setToolbarConfig(toolbarConfig)
        showMainToolbar()

        binding?.etFirstName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Continue is enabled only when both fields are filled. With last name filled,
            // clearing first name still disables it.
            override fun afterTextChanged(s: Editable?) {
                // Any error shown on the field is cleared on every edit, before the new text is
                // judged.
                binding?.etFirstName?.removeError()
                if (s.toString().isEmpty()) {
                    // An emptied field loses the ic_correct icon it gets while filled.
                    binding?.etFirstName?.setIcon(0)
                    binding?.btnContinue?.setEnabled(false)
                }else{
                    binding?.etFirstName?.setIcon(R.drawable.ic_correct)
                    // The == true check turns a null binding or null text into false, so the
                    // button stays disabled in that case.
                    binding?.btnContinue?.setEnabled(binding?.etLastName?.text?.isNotEmpty() == true)
                }
            }
        })

        binding?.etLastName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The button state reflects both fields; it is enabled only when neither is empty.
            override fun afterTextChanged(s: Editable?) {
                binding?.etLastName?.removeError()
                if (s.toString().isEmpty()) {
                    binding?.etLastName?.setIcon(0)
                    binding?.btnContinue?.setEnabled(false)
                }else{
                    binding?.etLastName?.setIcon(R.drawable.ic_correct)
                    binding?.btnContinue?.setEnabled(binding?.etFirstName?.text?.isNotEmpty() == true)
                }
            }
        })

        binding?.btnContinue?.click(1000) {
            // Names are stored exactly as typed, without trimming, and only when continue is
            // pressed.
            sharedViewModel.firstName = binding?.etFirstName?.text.toString()
            sharedViewModel.lastName = binding?.etLastName?.text.toString()
            findNavController().navigate(BankInquiryFullNameFragmentDirections.actionBankInquiryFullNameFragmentToBankInquiryPhoneNumberFragment())
        }

        // Posting defers the focus request until the view is attached and laid out, so the request
        // is not lost during creation.
        binding?.etFirstName?.post {
            binding?.etFirstName?.requestFocus()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resizing the window when the keyboard opens keeps the continue button above it. The mode
        // is set on the activity window, so it also applies to other screens in that activity.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
