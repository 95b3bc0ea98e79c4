/*
 * Screen with a national code field and a Continue button for gift code activation. configureUI
 * copies the saved mobile into the activity-scoped shared view model, wires the field and button,
 * and opens the keyboard. Observers pass the view model's check result and error text on to
 * callback handlers. onResume puts back any national code already held in the shared view model.
 */
package com.norvivel.tara.features.giftCard.activation.myself

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager

import androidx.fragment.app.activityViewModels

import app.callback.CallbackDispatcher
import app.ui.callbacks2.CallbackRouter
import app.ui.callbacks2.ClickDispatcher2
import app.ui.util.setSafeOnClickListener as click
import app.ui.util.hideKeyboard
import app.ui.util.showKeyboard

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.databinding.FragmentActivationGiftCodeMyselfBinding
import com.norvivel.tara.features.giftCard.activation.ActivationGiftCodeSharedViewModel

class ActivationGiftCodeMyselfFragment :
    BaseFragment<ActivationGiftCardMySelfViewModel, FragmentActivationGiftCodeMyselfBinding>(
        FragmentActivationGiftCodeMyselfBinding::inflate
    ) {

    /**
     * Scoped to the activity, so any fragment in the same activity that asks for it gets this same
     * instance and its values.
     */
    val sharedViewModel: ActivationGiftCodeSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the activity window resize its layout around the soft keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    }

    override fun configureObservers() {
        // The check's answer clears the loading: a match keeps the code and opens the confirmation,
        // else the field shows why; a failed call shows its message on the field.
        viewModel.shahkarCheckResult.observe(viewLifecycleOwner) { CallbackRouter(this, 20).invoke(it) }
        viewModel.errorResult.observe(viewLifecycleOwner) { ClickDispatcher2(this, 18).invoke(it) }
    }

    override fun configureUI() {
        hideKeyboard()
        // Both fields get the same saved number, or "0" if none is saved.
        sharedViewModel.mobile = viewModel.mobile()
        sharedViewModel.activatorMobile = viewModel.mobile()

        binding?.etNationalCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clears any earlier error on every edit.
                binding?.etNationalCode?.removeError()
                // Input that is only whitespace counts as empty: "  " trims to "", so the icon is
                // removed and Continue is disabled.
                if (s?.trim().toString().isEmpty()) {
                    binding?.etNationalCode?.setIcon(0)
                    binding?.btnContinue?.isEnabled = false
                } else {
                    binding?.etNationalCode?.setIcon(R.drawable.ic_checked)
                    binding?.btnContinue?.isEnabled = true
                }
                // A complete national code has 10 digits
                s?.let {
                    // This checks the raw length, so ten characters that include spaces also hide
                    // the keyboard.
                    if (it.toString().length == 10)
                        hideKeyboard()
                }
            }

        })

        // Continue checks the national code (given, ten digits) before the server matches it with
        // the user's number.
        binding?.btnContinue?.click(1000) { CallbackDispatcher(this, 20).invoke(it) }

        // Posting waits until the field is attached and laid out, so the keyboard opens after the
        // hideKeyboard call above.
        binding?.etNationalCode?.post {
            binding?.etNationalCode?.showKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a non-empty saved code replaces the field; setText fires the watcher, which then
        // updates the icon and the button.
        if (!sharedViewModel.nationalCode.isNullOrEmpty())
            binding?.etNationalCode?.setText(sharedViewModel.nationalCode)
    }

    companion object : SingletonHolder<ActivationGiftCodeMyselfFragment>(::ActivationGiftCodeMyselfFragment)
}
