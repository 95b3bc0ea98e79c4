/*
 * Collects a national code for the pension-fund service and sends it for inquiry, under a main
 * toolbar whose back arrow navigates up. A text watcher keeps the field's error, clear icon and
 * button state in step with what is typed. The keyboard opens once the posted request runs.
 * Results and error strings come from PensionFundNationalCodeViewModel and are handled in
 * configureObservers. sharedViewModel is activity-scoped, so it is the same instance other screens
 * of the activity read, such as the conditions bottom sheet.
 */
package com.norvivel.tara.features.service.pensionFund

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentNationalCodeKindnessBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import app.ui.util.hideKeyboard
import app.ui.util.setSafeOnClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showKeyboard
import app.ui.util.showMainToolbar

class PensionFundNationalCodeFragment : BaseFragment<
        PensionFundNationalCodeViewModel,
        FragmentNationalCodeKindnessBinding
        >(FragmentNationalCodeKindnessBinding::inflate) {

    val sharedViewModel: ServicesSharedViewModel by activityViewModels()

    override fun configureObservers() {
        // The result is kept for the next steps; an incompatible code stays here with its message, else the card step opens.
        viewModel.result.observe(viewLifecycleOwner, app.ui.callbacks4.CallbackDispatcher(this, 0)::invoke)

        viewModel.errorResult.observe(viewLifecycleOwner) {
            // Failures arrive as an empty string, which only stops the button's loading. Empty
            // messages are never shown.
            app.ui.callbacks4.AcceptorScreenContent(this, 0).invoke(it)
            if (it.isNotEmpty())
                notify(it)
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_right_arrow,
                    null,
                    {
                        findNavController().navigateUp()
                    }
                ),
                title = ""

            )
        )
        showMainToolbar()


        // The code's checks show their messages on the field; a valid code is kept and sent.
        binding?.btnInquiry?.setSafeOnClickListener(1000, app.ui.callbacks4.LambdaDispatcher(this, 0))

        binding?.etNationalCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Any earlier validation message is cleared as soon as the text changes.
                binding?.etNationalCode?.removeError()
                // The text is trimmed before this check, so input of only spaces counts as empty
                // and hides the clear icon.
                val isEmpty = text?.trim().toString().isEmpty()

                if (isEmpty)
                    binding?.etNationalCode?.setIcon(0)
                else
                    binding?.etNationalCode?.setIcon(R.drawable.ic_input_clear)

                // This counts untrimmed characters. The button is enabled and the keyboard hidden
                // when the text is exactly 10 characters long, for example on typing the tenth
                // digit.
                if (text.toString().length == 10) {
                    binding?.btnInquiry?.isEnabled = true
                    hideKeyboard()
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Posting defers the keyboard request until the field is attached and laid out, so the
        // keyboard opens along with the screen.
        binding?.etNationalCode?.post {
            binding?.etNationalCode!!.showKeyboard()
        }

    }
}
