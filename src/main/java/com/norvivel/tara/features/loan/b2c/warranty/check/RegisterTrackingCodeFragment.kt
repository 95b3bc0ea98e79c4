/*
 * Lets the user type a tracking code and continue, with input limited to the characters in a
 * string resource. Handling of the continue click and of the registration result is passed to
 * callback objects built with this fragment and a number. The back icon returns to the postal
 * address screen through generated navigation directions.
 */
package com.norvivel.tara.features.loan.b2c.warranty.check

import android.text.method.DigitsKeyListener
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentRegisterTrackingCodeBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.pension.navigation.UiCallback
import app.ui.callbacks4.CallbackDispatcher3
import app.ui.util.setSafeOnClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class RegisterTrackingCodeFragment :
    BaseFragment<RegisterTrackingCodeViewModel, FragmentRegisterTrackingCodeBinding>(
        FragmentRegisterTrackingCodeBinding::inflate
    ) {
    /**
     * This view model is scoped to the activity, so it is shared with other fragments of that
     * activity rather than recreated with this screen.
     */
    val mainLoanHubViewModel by activityViewModels<MainLoanHubSharedViewModel>()
    override fun configureObservers() {
        with(viewModel) {
            // true hides the loading and pops back to the loan hub.
            registerTrackingCodeResult.observe(viewLifecycleOwner, UiCallback(this@RegisterTrackingCodeFragment, 16)::invoke)
        }
    }

    override fun configureUI() {
        this@RegisterTrackingCodeFragment.setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_baseline_arrow_back_ios_24, null) {
                    findNavController().navigate(
                        RegisterTrackingCodeFragmentDirections
                            .actionRegisterTrackingCodeFragmentToPostalAddressFragment()
                    )
                },
                title = "",
                showDivider = false
            )
        )
        this@RegisterTrackingCodeFragment.showMainToolbar()
        // DigitsKeyListener accepts only the characters listed in the resource, and any other
        // typed characters are dropped.
        binding?.etCode?.innerEditText?.keyListener =
            DigitsKeyListener.getInstance(resources.getString(R.string.allowed_persian_english_digits_chars))
        // The click is handed to CallbackDispatcher3 with this fragment and 9, so the submit logic
        // lives there rather than here.
        binding?.btnContinue?.setSafeOnClickListener(1000, CallbackDispatcher3(this, 9))
    }
}
