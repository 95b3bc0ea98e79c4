/*
 * Collects a first and last name for the contract flow and prefills both fields from the contract
 * user info held by the activity-scoped AuthorizationSharedViewModel. configureUI sets up a
 * back-arrow toolbar and writes any stored names into the fields. It then attaches a watcher to
 * each field that clears the field's error, sets a done icon and turns the continue button on or
 * off. Continue clicks are throttled and handed to CallbackDispatcher with this fragment and 10.
 */
package com.norvivel.tara.features.termConditionContract

import androidx.navigation.fragment.findNavController
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentTermConditionContractFullNameBinding
import com.norvivel.tara.features.auth.flName.FLNameViewModel
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import app.ui.callbacks4.CallbackDispatcher
import app.ui.util.setSafeOnClickListener as onSingleClick
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class TermConditionContractFullNameFragment :
    BaseFragment<FLNameViewModel, FragmentTermConditionContractFullNameBinding>(
        FragmentTermConditionContractFullNameBinding::inflate
    ) {

    /**
     * Scoped to the hosting activity, so this fragment sees the same instance and the same
     * contract user info as the other steps of the flow.
     */
    val authSharedViewModel: AuthorizationSharedViewModel by activityViewModels()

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

        // A null response, or a null or empty name, leaves the field untouched. These setText
        // calls run before the watchers are attached, so they do not change the icons or the
        // continue button.
        if (!authSharedViewModel.termConditionContractUserInfoResponse?.name.isNullOrEmpty()) {
            binding?.etFirstName?.setText(authSharedViewModel.termConditionContractUserInfoResponse?.name)
        }
        if (!authSharedViewModel.termConditionContractUserInfoResponse?.family.isNullOrEmpty()) {
            binding?.etLastName?.setText(authSharedViewModel.termConditionContractUserInfoResponse?.family)
        }

        binding?.etFirstName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Empty text removes the icon (resource 0) and disables continue, and any other text
            // shows the done icon and enables it. Only this field is checked, so typing a first
            // name enables continue even while the last name is still empty.
            override fun afterTextChanged(p0: Editable?) {
                binding?.etFirstName?.removeError()
                if (p0.toString().isEmpty()
                ) {
                    binding?.etFirstName?.setIcon(0)
                    binding?.btnContinue?.isEnabled = false
                } else {
                    binding?.etFirstName?.setIcon(R.drawable.ic_done_16dp)
                    binding?.btnContinue?.isEnabled = true
                }
            }

        })

        binding?.etLastName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                binding?.etLastName?.removeError()
                // p0 is this field's own editable, so both checks test the same text. For example,
                // "Smith" enables continue with the done icon, and clearing it removes the icon
                // and disables continue whatever the first name holds.
                if (p0.toString().isNotEmpty() && binding?.etLastName?.text!!.isNotEmpty()
                ) {
                    binding?.etLastName?.setIcon(R.drawable.ic_done_16dp)
                    binding?.btnContinue?.isEnabled = true
                } else {
                    binding?.etLastName?.setIcon(0)
                    binding?.btnContinue?.isEnabled = false
                }
            }

        })

        // Clicks within 1000 ms of the previous one are treated as a single click. Both names are
        // checked before anything is stored or the next step opens.
        binding?.btnContinue?.onSingleClick(1000) { CallbackDispatcher(this, 10).invoke(it) }
    }
}
