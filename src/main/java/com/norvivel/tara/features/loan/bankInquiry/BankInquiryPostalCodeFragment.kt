/*
 * Runs the postal-code step of the bank inquiry, where one input field controls whether the
 * continue button is enabled. configureUI sets up the field, gives the main toolbar an arrow icon,
 * and installs a text watcher that reacts to every edit. Clicks on the toolbar icon and on the
 * continue button go to handler objects built with this fragment and a fixed number. onCreate
 * switches the window to resize mode before the view exists, and the field asks for focus once its
 * view is ready.
 */
package com.norvivel.tara.features.loan.bankInquiry

import com.norvivel.tara.R
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentBankInquiryPostalCodeBinding
import app.ui.util.hideKeyboard
import app.ui.util.setSafeOnClickListener as setThrottledClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.callback.FragmentClickHandler2
import app.dispatch.CallbackDispatcher
import inpututils.setupInput

class BankInquiryPostalCodeFragment :
    BaseFragment<BankInquiryViewModel, FragmentBankInquiryPostalCodeBinding>(
        FragmentBankInquiryPostalCodeBinding::inflate
    ) {
    /**
     * Scoped to the activity, so every fragment in it that uses activityViewModels gets this same
     * instance and the values it holds.
     */
    val sharedViewModel: BankInquirySharedViewModel by activityViewModels()

    override fun configureUI() {
        binding?.etPostalCode?.setupInput()

        val iconDefinition = IconDefinition(R.drawable.ic_bold_arrow_right, null, FragmentClickHandler2(this, 8))

        // The title is an empty string and the divider is hidden, so only the icon is shown.
        this.setToolbarConfig(
            ToolbarConfig(iconDefinition, "", showDivider = false)
        )
        this.showMainToolbar()

        binding?.etPostalCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit clears any earlier error first, so a stale message never stays up
                // while the user corrects the text.
                binding?.etPostalCode?.removeError()
                // Example: typing the first digit shows the clear icon and enables continue;
                // deleting back to empty passes 0 instead of a drawable id and disables the button
                // again.
                if (s.toString().isNotEmpty()) {
                    binding?.etPostalCode?.setIcon(R.drawable.ic_input_clear)
                    binding?.btnContinue?.isEnabled = true
                } else {
                    binding?.etPostalCode?.setIcon(0)
                    binding?.btnContinue?.isEnabled = false
                }
                // a full postal code has ten digits
                if (s.toString().length == 10) {
                    // This runs on any edit that leaves exactly ten characters, such as typing the
                    // tenth digit or deleting from eleven back to ten; any other length leaves the
                    // keyboard as it is.
                    hideKeyboard()
                }
            }
        })

        binding?.btnContinue?.setThrottledClickListener(1000, CallbackDispatcher(this, 17))

        // Posting defers the focus request to the view's message queue, so it runs after the
        // current setup and layout pass rather than during it.
        binding?.etPostalCode?.post {
            binding?.etPostalCode?.requestFocus()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set on the activity's window, not on the fragment, so resize mode stays in force
        // after this fragment is gone.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }
}
