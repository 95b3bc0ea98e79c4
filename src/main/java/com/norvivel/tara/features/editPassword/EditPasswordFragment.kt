/*
 * Sets up the PIN edit screen. It focuses the PIN entry views, loads the stored PIN into the view
 * model and routes the custom keypad's keys through a ClickHandler. It also records the PIN that
 * either view reports as entered. Both views write to the same enteredPassword field, so it holds
 * the last PIN completed on either one.
 */
package com.norvivel.tara.features.editPassword

import android.view.View
import app.animation.PasswordCallback
import app.ui.callbacks6.ClickHandler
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
    var enteredPassword = ""

    override fun configureUI() {
        // pinViewNew asks for focus second, so the later request wins when both views can take
        // focus.
        binding?.pinView?.requestFocus()
        binding?.pinViewNew?.requestFocus()

        // This must run before isPinCodeCorrect is used, because that method compares against the
        // PIN cached by this call.
        viewModel.loadPinCode()

        binding?.keyboardView?.let {
            it.setImageButton(R.drawable.ic_keyboard_backspace)
            // Digits type into the PIN view in focus; the backspace and action keys are the pad's
            // reset and confirm: the old PIN is checked, then the new one saved.
            it.setOnClickListenerKeyboard = { key, type ->
                ClickHandler(this, 0).invoke(when (type) {
                    "backSpace" -> it.findViewById(R.id.txtReset)
                    "img" -> it.findViewById(R.id.txtConfirm)
                    else -> key
                }, type)
            }
        }

        binding?.pinView?.setListener(object : PasswordCallback {
            override fun onPasswordFilled() {
                binding?.pinView?.reset()
            }

            override fun onPasswordEntered(inputText: String) {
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
