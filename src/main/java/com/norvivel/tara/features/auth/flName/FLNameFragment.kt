/*
 * Runs the first-and-last-name step of the auth flow: it marks step 0 in the stepper, hides the
 * main toolbar and pre-fills the name fields. The prefill comes from the profile passed in the
 * navigation arguments, or else from names kept in the view model. Text watchers on both fields
 * clear errors and toggle a check icon and the continue button. The continue button, initial focus
 * and back button are wired to dispatcher objects.
 */
package com.norvivel.tara.features.auth.flName

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callback.ClickDispatcher
import app.discount.navigation.CallbackDispatcher
import app.net.FocusActionRunnable
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentFLNameBinding
import com.norvivel.tara.features.city.ProvinceSharedViewModel

@StabilityInferred(parameters = 0)
class FLNameFragment : BaseFragment<FLNameViewModel, FragmentFLNameBinding>(
    FragmentFLNameBinding::inflate
) {
    /**
     * Scoped to the host activity, so it is the same instance that other fragments of that
     * activity receive.
     */
    private val provinceSharedViewModel: ProvinceSharedViewModel by activityViewModels()

    val args: FLNameFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resizing the window when the keyboard opens keeps the fields and the continue button
        // visible.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun configureUI() {
        binding?.authStepperView?.activeInactiveStep(0)

        hideMainToolbar()

        // A non-empty profile name takes precedence over the view-model values. The check icon is
        // set only on the first name, and the last name is copied even when it is empty.
        if (args.userProfile?.name.isNullOrEmpty().not()) {
            binding?.etFirstName?.setIcon(R.drawable.ic_check_circle)
            binding?.etFirstName?.setText(args.userProfile?.name)
            binding?.etLastName?.setText(args.userProfile?.family)
        } else if (viewModel.firstName.isNotEmpty()) {
            binding?.etFirstName?.setIcon(R.drawable.ic_check_circle)
            binding?.etFirstName?.setText(viewModel.firstName)
            binding?.etLastName?.setText(viewModel.lastName)
        }

        binding?.etFirstName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding?.etFirstName?.removeError()
                // Both watchers write to the same button, so its enabled state follows whichever
                // field was edited last. For example, clearing the last name disables it, and
                // typing in the first name afterwards enables it again.
                if (s.toString().isEmpty()) {
                    binding?.etFirstName?.setIcon(0)
                    binding?.btnContinue?.isEnabled = false
                } else {
                    binding?.etFirstName?.setIcon(R.drawable.ic_check_circle)
                    binding?.btnContinue?.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding?.etLastName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding?.etLastName?.removeError()
                if (s.toString().isEmpty() || binding?.etLastName?.text!!.isEmpty()) {
                    binding?.etLastName?.setIcon(0)
                    binding?.btnContinue?.isEnabled = false
                } else {
                    binding?.etLastName?.setIcon(R.drawable.ic_check_circle)
                    binding?.btnContinue?.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding?.btnContinue?.setSafeOnClickListener(1000, CallbackDispatcher(this, 0))

        // Posting queues the focus action on the UI thread, so it runs after configureUI returns
        // rather than during it.
        binding?.etFirstName?.post(FocusActionRunnable(this, 6))

        binding?.imgBack?.setOnClickListener(ClickDispatcher(this, 12))
    }
}
