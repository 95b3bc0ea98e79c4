/*
 * Runs the screen where a gift card's scratch code is typed and sent for activation. The receiver
 * mobile shown, and the other card details sent, come from the activity-scoped shared view model
 * filled earlier in the flow. The activate button is enabled only while the field holds non-blank
 * text. Its click sends the details to this screen's view model, whose two results drive the
 * screen: success stores a snack flag and goes back, and an error message is shown on the code
 * field.
 */
package com.norvivel.tara.features.giftCard.activation.scratch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentActivationGiftCodeBinding
import com.norvivel.tara.features.giftCard.activation.ActivationGiftCodeSharedViewModel
import app.ui.util.hideKeyboard
import app.ui.util.setSafeOnClickListener as rippleClickView
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class ActivationGiftCodeFragment :
    BaseFragment<ActivationGiftCodeViewModel, FragmentActivationGiftCodeBinding>(FragmentActivationGiftCodeBinding::inflate) {

    /**
     * Scoped to the activity, so this screen reads the same instance that earlier screens of the
     * activation flow wrote mobile, nationalCode and activatorMobile into.
     */
    private val sharedViewModel: ActivationGiftCodeSharedViewModel by activityViewModels()

    override fun configureObservers() {
        // Tying both observers to viewLifecycleOwner stops delivery once the view is destroyed,
        // when binding is no longer usable.
        viewModel.activationGiftCodeResult.observe(viewLifecycleOwner, ::btnActivationObserver)
        viewModel.errorResult.observe(viewLifecycleOwner, ::errorHandling)
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(
                    R.drawable.arrow_back,
                    clickListener = { requireActivity().onBackPressed() }
                ),
                "",
                0,
                null,
                false
            )
        )
        showMainToolbar()
        hideKeyboard()

        // post queues the focus request until after the current work on the main thread, when the
        // field is attached and can take focus.
        binding?.etCode?.post { binding?.etCode?.requestFocus() }
        binding?.tvReceiver?.text = sharedViewModel.mobile

        binding?.etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the error that errorHandling put on the field.
                binding?.etCode?.removeError()
                // Blank input counts as empty: typing "   " trims to "", so the paste icon is
                // removed and the button disabled.
                if (s?.trim().toString().isEmpty()) {
                    binding?.etCode?.setIcon(0)
                    binding?.btnActivation?.isEnabled = false
                } else {
                    binding?.etCode?.setIcon(R.drawable.paste)
                    binding?.btnActivation?.isEnabled = true
                }
            }
        })

        binding?.btnActivation?.rippleClickView(1000) {
            // sharedViewModel.mobile, the number shown in tvReceiver, is sent as the card mobile.
            with(sharedViewModel) {
                // Null shared values become empty strings, and the code is sent as typed, without
                // the trim used above to enable the button.
                viewModel.activationGiftCode(
                    mobile.orEmpty(),
                    nationalCode.orEmpty(),
                    activatorMobile.orEmpty(),
                    binding?.etCode?.text.toString()
                )
            }
        }
    }

    private fun btnActivationObserver(hasActivation: Boolean?) {
        // Null or false results are ignored; failures arrive through errorResult instead.
        if (hasActivation == true) {
            // The previous screen shows the success message
            viewModel.setSnackResult(true)
            // Going back happens after the flag is written, so the previous screen can read it
            // when it shows.
            requireActivity().onBackPressed()
        }
    }

    private fun errorHandling(message: String?) {
        // The message is the server description posted by the view model, and it stays until the
        // next edit.
        binding?.etCode?.setError(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With ADJUST_RESIZE the window shrinks to make room for the soft keyboard instead of
        // panning.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
