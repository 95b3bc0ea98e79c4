/*
 * Collects a bank card number and a daftari number, and keeps the submit button enabled only while
 * both have valid lengths. It also passes the view model's responses back to the screen.
 * configureUI sets up the toolbar and the button, adds a text watcher to each field and focuses
 * the daftari field. Each edit clears that field's error, refreshes its icon and re-runs
 * checkSubmitButton.
 */
package com.norvivel.tara.features.service.pensionFund

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import app.ui.callbacks3.UiCallback
import app.ui.callbacks4.CallbackDispatcher2
import app.ui.callbacks4.CallbackDispatcher3
import app.ui.callbacks4.ClickListener
import app.ui.util.setSafeOnClickListener as setDebounceClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showKeyboard
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentPensionFundNumberBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel

class PensionFundNumberFragment : BaseFragment<PensionFundNumberViewModel, FragmentPensionFundNumberBinding>(
    FragmentPensionFundNumberBinding::inflate
) {
    /**
     * Obtained from the host activity's scope, so other fragments of that activity share this one
     * instance.
     */
    val sharedViewModel by activityViewModels<ServicesSharedViewModel>()
    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_back_arrow, null, ClickListener(this, 0)),
                title = "",
                showDivider = false
            )
        )
        showMainToolbar()
        // Debounced so repeated taps within the 1000 window don't fire several activation requests
        // for one submit. The booklet number is checked, then the activation is sent.
        binding?.btnInquiry?.setDebounceClickListener(1000, CallbackDispatcher3(this, 0))
        binding?.etCardNumber?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Editing clears any shown error at once. An empty or whitespace-only value
                // removes the icon, and any other value shows the check icon.
                binding?.etCardNumber?.removeError()
                if (editable?.trim().toString().isEmpty()) {
                    binding?.etCardNumber?.setIcon(0)
                } else
                    binding?.etCardNumber?.setIcon(R.drawable.ic_check_circle)

                checkSubmitButton()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Same handling as the card field, so a change to either field re-evaluates the button.
        binding?.etDaftariNumber?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding?.etDaftariNumber?.removeError()
                if (editable?.trim().toString().isEmpty()) {
                    binding?.etDaftariNumber?.setIcon(0)
                } else
                    binding?.etDaftariNumber?.setIcon(R.drawable.ic_check_circle)
                checkSubmitButton()

            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Posting defers this until the view is attached and laid out, so focus and the keyboard
        // land on the daftari field once the screen is shown.
        binding?.etCardNumber?.post {
            binding?.etDaftariNumber?.run {
                requestFocus()
                showKeyboard()
            }
        }
    }

    /**
     * Enables the button only when the card text is exactly 16 characters and the daftari text has
     * 3 to 10. For example, 16 and 5 enables it, while 15 and 5 or 16 and 11 disables it. Lengths
     * count the raw text, spaces included, unlike the trimmed check used for the icons.
     */
    fun checkSubmitButton() {
        val cardSize = binding?.etCardNumber?.text.toString().length
        val daftariSize = binding?.etDaftariNumber?.text.toString().length

        binding?.btnInquiry?.isEnabled = cardSize == 16 && daftariSize in 3..10
    }

    override fun configureObservers() {
        // An incompatible card is marked on its field; any other response opens the activation result.
        viewModel.result.observe(viewLifecycleOwner, UiCallback(this, 1)::invoke)

        // Every value goes to the dispatcher, including the empty string the view model posts on
        // failure. A notification appears only when there is message text.
        viewModel.errorResult.observe(viewLifecycleOwner) {
            CallbackDispatcher2(this, 0).invoke(it)
            if (it.isNotEmpty()) notify(it)
        }

    }
}
