/*
 * Screen where the user enters an ID number for the loan flow. Input is limited to the characters
 * in a string resource. A text watcher enables Continue for any non-empty text, and Continue
 * stores the text in the activity-scoped MainLoanHubSharedViewModel, then moves to the birthday
 * step. When the screen is created and configured, the window is set to resize for the keyboard,
 * and the field is focused with the keyboard shown.
 */
package com.norvivel.tara.features.loan.b2c.info

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentBankInquiryUserIdNumberBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.setSafeOnClickListener as setOnSingleClickListener
import app.ui.util.setToolbarConfig2
import app.ui.util.showMainToolbar

class LoanUserIdNumberFragment : BaseFragment<CompleteInfoViewModel, FragmentBankInquiryUserIdNumberBinding>(
    fragmentInflate = LoanUserIdNumberFragmentInflater.inflater) {
    val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()

    override fun configureUI() {
        // Only characters listed in the numeric_loan_info_integer_filter_key resource can be
        // typed.
        binding?.etUserIdNumber?.innerEditText?.keyListener =
            DigitsKeyListener.getInstance(resources.getString(R.string.numeric_loan_info_integer_filter_key))
        // The back arrow hides the keyboard before it pops the back stack.
        val navigationIcon = IconDefinition(
            R.drawable.baseline_arrow_back_24,
            clickListener = {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                findNavController().popBackStack()
            })

        setToolbarConfig2(
            ToolbarConfig(
                startIcon = navigationIcon,
                title = "",
                showDivider = false
            )
        )

        showMainToolbar()

        binding?.etUserIdNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {

                // Any error shown on the field is cleared on every edit.
                binding?.etUserIdNumber?.removeError()

                // The only check is empty versus non-empty. There is no length or format check, so
                // one digit is enough to enable Continue.
                if (s.toString().isEmpty()) {
                    binding?.etUserIdNumber?.setIcon(0)
                    binding?.btnContinue?.isEnabled = false
                } else {
                    binding?.etUserIdNumber?.setIcon(R.drawable.ic_check_circle_filled)
                    binding?.btnContinue?.isEnabled = true
                }
            }
        })

        binding?.btnContinue?.setOnSingleClickListener(1000) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            // The entered text is copied into the shared view model before navigation, so the next
            // screens can read it.
            binding?.let { sharedViewModel.id = it.etUserIdNumber.text }
            // Navigation happens only when registerCustomerInquiryResult is non-null. Otherwise
            // the click only hides the keyboard and stores the ID.
            sharedViewModel.registerCustomerInquiryResult?.let {
                findNavController().navigate(
                    R.id.action_userIdNumber_to_birthday, null,
                    NavOptions.Builder().setPopUpTo(R.id.loanUserIdNumberFragment,true).build()
                )
            }
        }
        // Posting defers the focus request and the keyboard until the field is attached and laid
        // out.
        binding?.etUserIdNumber?.post {
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            binding?.etUserIdNumber?.requestFocus()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting ADJUST_RESIZE at creation makes the layout shrink to fit above the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

}
