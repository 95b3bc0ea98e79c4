package com.norvivel.tara.features.editPassword

import app.animation.PasswordCallback
import app.ui.util.hideKeyboard
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentEditPasswordBinding

class EditPasswordFragment :
    BaseFragment<EditPasswordViewModel, FragmentEditPasswordBinding>(
        FragmentEditPasswordBinding::inflate,
        R.string.edit_password
    ) {

    var initialFocus = true
    /**
     * Both PIN views write here, so it holds whichever entry finished last.
     */
    var enteredPassword = ""

    override fun configureUI() {
        binding?.pinView?.requestFocus()
        // Both views request focus in turn; the later request decides where focus ends.
        binding?.pinViewNew?.requestFocus()

        // Reads the stored PIN into the view model before any entry is compared.
        viewModel.loadPinCode()

        binding?.keyboardView?.let {
            it.setImageButton(R.drawable.ic_keyboard_backspace)
            it.setOnClickListenerKeyboard = { _, _ -> }
        }

        binding?.pinView?.setListener(object : PasswordCallback {
            override fun onPasswordFilled() {
                // A filled view is cleared right away for a fresh entry.
                binding?.pinView?.reset()
            }

            override fun onPasswordEntered(inputText: String) {
                // The keyboard is hidden once an entry is complete.
                hideKeyboard()
                enteredPassword = inputText
            }
        })

        binding?.pinViewNew?.setListener(object : PasswordCallback {
            override fun onPasswordFilled() {
                binding?.pinViewNew?.reset()
            }

            override fun onPasswordEntered(inputText: String) {
                hideKeyboard()
                enteredPassword = inputText
            }
        })

    }

}
