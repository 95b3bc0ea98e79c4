/*
 * Drives a stepped auth screen where the user types a national code. configureUI restricts input
 * to the characters of a string resource, marks stepper step 2, prefills the field, and hands the
 * forward and back clicks and a posted runnable to numbered handler objects. A text watcher
 * enables forward only for non-blank text and clicks it by itself at ten characters, and
 * configureObservers passes each profile-update result to a dispatching callback.
 */
package com.norvivel.tara.features.auth.nationalCode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentNationalCodeBinding
import com.norvivel.tara.features.city.ProvinceSharedViewModel
import app.callbacks5.DispatchingCallback
import app.net.SwitchClickListener
import app.net.SwitchRunnable
import app.ui.handlers.FragmentActionHandler
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener

class NationalCodeFragment :
    BaseFragment<NationalCodeViewModel, FragmentNationalCodeBinding>(
        FragmentNationalCodeBinding::inflate
    ) {

    /**
     * Kept as a lazy holder rather than a delegated property, so the arguments are parsed from the
     * fragment's bundle on the first read of value.
     */
    val navArgs = navArgs<NationalCodeFragmentArgs>()
    /**
     * Scoped to the hosting activity, so fragments of the same activity share one instance.
     */
    val sharedViewModel = activityViewModels<ProvinceSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With adjust-resize, the window shrinks when the soft keyboard opens, so the bottom of
        // the layout stays visible instead of being covered.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun configureUI() {

        binding?.etNationalCode?.innerEditText?.keyListener =
            DigitsKeyListener.getInstance(resources.getString(R.string.numeric_input_regex))

        binding?.authStepperView?.activeInactiveStep(2)

        if (viewModel.nationalCode.isNotEmpty()) binding?.etNationalCode?.setText(viewModel.nationalCode)

        // A non-empty navigation argument takes priority over the view model value; for example,
        // args "" with view model "123" leaves "123", while args "0012345678" replaces it.
        if (navArgs.value.nationalCode.isEmpty()) {
            if (viewModel.nationalCode.isNotEmpty()) {
                binding?.etNationalCode?.setText(viewModel.nationalCode)
            }
        } else {
            binding?.etNationalCode?.setText(navArgs.value.nationalCode)
        }

        binding?.imgForward?.setDebouncedClickListener(1000, FragmentActionHandler(this, 4))

        binding?.imgBack?.setOnClickListener(SwitchClickListener(this, 9))

        binding?.etNationalCode?.post(SwitchRunnable(this, 5))

        binding?.etNationalCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(string: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                string: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(et: Editable?) {
                binding?.etNationalCode?.removeError()
                // Whitespace-only text such as "   " trims to empty, so the icon is cleared and
                // forward is disabled.
                if (et?.trim().toString().isEmpty()) {
                    binding?.etNationalCode?.setIcon(0)
                    binding?.imgForward?.isEnabled = false
                } else {
                    binding?.etNationalCode?.setIcon(R.drawable.ic_edit)
                    binding?.imgForward?.isEnabled = true
                }
                et?.let {
                    // The length is checked before trimming. Reaching exactly 10 characters clicks
                    // forward on the user's behalf, and any later edit that leaves the length at
                    // 10 clicks it again.
                    if (it.toString().length == 10) binding?.imgForward?.performClick()
                }
            }
        })
    }

    override fun configureObservers() {
        // Bound to the view's lifecycle, so results stop arriving once the view is destroyed.
        viewModel.updateProfileResult.observe(viewLifecycleOwner) { DispatchingCallback(this, 4).invoke(it) }
    }
}
