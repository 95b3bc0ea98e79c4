/*
 * Runs the ID-number step of the bank inquiry. It mirrors the postal-code step: a digits-only
 * input gates the continue button, the main toolbar gets an arrow icon, and clicks go to handler
 * objects built with this fragment and a fixed number. Unlike the postal-code step, typing never
 * hides the keyboard, whatever the length. The shared view model is the activity-scoped instance,
 * and onCreate sets resize mode before the view is created.
 */
package com.norvivel.tara.features.loan.bankInquiry

import com.norvivel.tara.R
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentBankInquiryUserIdNumberBinding
import app.ui.util.setSafeOnClickListener as setThrottledClickListener
import app.net.SwitchClickListener
import app.ui.callbacks4.CallbackDispatcher2
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class BankInquiryUserIdNumberFragment :
    BaseFragment<BankInquiryViewModel, FragmentBankInquiryUserIdNumberBinding>(
        FragmentBankInquiryUserIdNumberBinding::inflate
    ) {
    val sharedViewModel: BankInquirySharedViewModel by activityViewModels()

    override fun configureUI() {
        // DigitsKeyListener.getInstance(String) treats each character of the given string as an
        // accepted character. Typed or pasted characters outside that set are dropped. The
        // listener is set on the inner EditText rather than on the wrapper.
        binding?.etUserIdNumber?.innerEditText?.keyListener =
            DigitsKeyListener.getInstance(resources.getString(R.string.numeric_input_regex))
        // The icon's click goes to a SwitchClickListener holding this fragment and the value 2;
        // the second IconDefinition argument is null.
        val iconDefinition = IconDefinition(R.drawable.ic_bold_arrow_right, null, SwitchClickListener(this, 2))

        this.setToolbarConfig(
            ToolbarConfig(
                iconDefinition,
                "",
                showDivider = false
            )
        )
        this.showMainToolbar()

        binding?.etUserIdNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any error is cleared on each edit, and only emptiness is checked here; the ID's
                // length is not checked on this screen.
                binding?.etUserIdNumber?.removeError()
                // Example: one digit shows the clear icon and enables continue; clearing the field
                // passes 0 as the icon and disables the button.
                if (s.toString().isNotEmpty()) {
                    binding?.etUserIdNumber?.setIcon(R.drawable.ic_input_clear)
                    binding?.btnContinue?.isEnabled = true
                } else {
                    binding?.etUserIdNumber?.setIcon(0)
                    binding?.btnContinue?.isEnabled = false
                }
            }
        })

        binding?.btnContinue?.setThrottledClickListener(1000, CallbackDispatcher2(this, 15))

        // Posting delays requestFocus until the view has been attached and laid out, after
        // configureUI returns.
        binding?.etUserIdNumber?.post {
            binding?.etUserIdNumber?.requestFocus()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode is applied to the activity's window, so it persists for later screens in that
        // activity.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }
}
