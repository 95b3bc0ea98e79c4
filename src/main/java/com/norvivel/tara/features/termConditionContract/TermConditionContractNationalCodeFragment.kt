package com.norvivel.tara.features.termConditionContract

import androidx.navigation.fragment.findNavController
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentTermConditionContractNationalCodeBinding
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import app.dispatch.CallbackDispatcher2
import app.ui.callbacks4.LambdaDispatcher
import app.ui.callbacks4.UiActionRunnable
import app.ui.util.hideKeyboard
import app.ui.util.setSafeOnClickListener as onSingleClick
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

/**
 * National code step of the contract flow. It validates the code and sends it with the stored
 * contract and name; on success the next step opens.
 */
class TermConditionContractNationalCodeFragment :
    BaseFragment<TermConditionNationalCodeViewModel, FragmentTermConditionContractNationalCodeBinding>(
        FragmentTermConditionContractNationalCodeBinding::inflate
    ) {

    val authSharedViewModel: AuthorizationSharedViewModel by activityViewModels()

    /**
     * The view model answers a checked code through errorResult (true for success).
     */
    override fun configureObservers() {
        viewModel.errorResult.observe(viewLifecycleOwner) { CallbackDispatcher2(this, 11).invoke(it) }
    }

    override fun configureUI() {
        setToolbarConfig(
            toolbarConfig = ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_arrow_back_24dp,
                    clickListener = { findNavController().navigateUp() }
                ),
                title = "",
            )
        )

        showMainToolbar()

        // The code is checked (empty, length, check digit) before it is sent.
        binding?.btnInquiry?.onSingleClick(1000) { LambdaDispatcher(this, 8).invoke(it) }

        binding?.etNationalCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                binding?.etNationalCode?.removeError()
                // Trim first, so input made only of spaces shows no done icon.
                if (p0?.trim().toString().isEmpty()
                ) {
                    binding?.etNationalCode?.setIcon(0)
                } else {
                    binding?.etNationalCode?.setIcon(R.drawable.ic_done_16dp)
                }

                // This counts raw characters before normalization. Exactly 10 enables the button
                // and hides the keyboard, and no path here disables it again.
                if (p0?.toString()?.length == 10) {
                    binding?.btnInquiry?.isEnabled = true
                    hideKeyboard()
                }
            }
        })

        // Posted, so the keyboard request runs after the field is attached to the window.
        binding?.etNationalCode?.post(UiActionRunnable(this, 3))
    }
}
