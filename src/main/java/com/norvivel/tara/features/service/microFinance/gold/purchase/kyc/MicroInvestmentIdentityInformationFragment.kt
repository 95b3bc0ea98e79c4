package com.norvivel.tara.features.service.microFinance.gold.purchase.kyc

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import activesession.ui.CallbackDispatcher as KycCallbackDispatcher
import app.actions.ActionHandler
import app.features.accounts.CallbackDispatcher as AccountsCallbackDispatcher
import app.fragment.callbacks.FragmentCallback
import app.ui.actions.ClickActionDispatcher
import com.norvivel.tara.databinding.FragmentMicroInvestmentIdentityInformationBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import app.ui.util.hideKeyboard
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class MicroInvestmentIdentityInformationFragment :
    BaseFragment<MicroInvestmentIdentityInformationViewModel, FragmentMicroInvestmentIdentityInformationBinding>(
        FragmentMicroInvestmentIdentityInformationBinding::inflate
    ) {
    val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()

    /**
     * The button is enabled only when the national code is exactly 10 characters long and the
     * birth date is not empty. The length counts the raw text, so spaces count too.
     */
    private fun shouldEnableButton() {
        // Check if etNationalCode and birthDate are not null and are valid
        val isNationalCodeValid = binding?.etNationalCode?.text?.length == 10
        val isBirthDateValid = binding?.etBirthDate?.text?.isNotEmpty() == true

        // Enable btnContinue if both conditions are met, otherwise disable it
        binding?.btnContinue?.isEnabled = isNationalCodeValid && isBirthDateValid
    }

    override fun configureObservers() {
        // A known status fills (and locks) the fields; the saved info moves on to the purchase.
        viewModel.statusResult.observe(viewLifecycleOwner, FragmentCallback(this, 11)::invoke)
        viewModel.errorResult.observe(viewLifecycleOwner, ClickActionDispatcher(this, 12)::invoke)
        viewModel.kycInfoResult.observe(viewLifecycleOwner, KycCallbackDispatcher(this, 11)::invoke)
        viewModel.infoErrorResult.observe(viewLifecycleOwner, ActionHandler(this, 8)::invoke)
    }

    override fun configureUI() {
        val toolbarConfig = ToolbarConfig(
            startIcon = IconDefinition(R.drawable.arrow_back, clickListener = {
                findNavController().popBackStack()
            }),
            title = "",
            isTransparent = false,
        )
        setToolbarConfig(toolbarConfig)
        showMainToolbar()
        viewModel.getMicroInvestmentKycStatus()
        // The 1000 ms debounce stops a double tap from sending the KYC request twice.
        binding?.btnContinue?.clickWithDebounce(1000, AccountsCallbackDispatcher(this, 13))
        binding?.etNationalCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding?.etNationalCode?.removeError()
                // Text that is only whitespace is treated as empty, and setIcon(0) then clears the
                // done icon.
                if (s?.trim().toString().isEmpty()) {
                    binding?.etNationalCode?.setIcon(0)
                } else {
                    binding?.etNationalCode?.setIcon(R.drawable.icon_done)
                }
                // Reaching 10 characters means the code is complete, so the button state is
                // checked again and the keyboard is closed.
                s?.let {
                    if (it.length == 10) {
                        // The EditText has 10 characters
                        shouldEnableButton()
                        hideKeyboard()
                    }
                }
            }
        })
        binding?.etBirthDate?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding?.etBirthDate?.removeError()
                if (s?.trim().toString().isEmpty()) {
                    binding?.etBirthDate?.setIcon(0)
                } else {
                    binding?.etBirthDate?.setIcon(R.drawable.icon_done)
                }
                shouldEnableButton()
            }
        })

        binding?.actionBirthDate?.clickWithDebounce(1000) {
            findNavController().navigate(
                MicroInvestmentIdentityInformationFragmentDirections.actToNationalInputBirthDate()
            )
        }
        // The birth date picker returns its parts under "request_key". A missing part becomes "".
        // For example, year "1370", month "3", day "5" gives " 1370/ 3/ 5", with the spaces kept.
        setFragmentResultListener("request_key") { _, bundle ->
            // Retrieve the data from the bundle using the key
            val day = bundle.getString("dayKey", "")
            val month = bundle.getString("monthKey", "")
            val year = bundle.getString("yearKey", "")
            binding?.etBirthDate?.setText(" $year/ $month/ $day")
            shouldEnableButton()
        }
    }
}
