package com.norvivel.tara.features.termConditionContract

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentTermConditionContractNationalCodeBinding
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import app.ui.util.hideKeyboard
import app.ui.util.setSafeOnClickListener as onSingleClick
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

/**
 * National code step of the contract flow. It validates and stores the code, then moves on to the
 * birthdate step.
 */
class TermConditionContractNationalCodeFragment :
    BaseFragment<TermConditionNationalCodeViewModel, FragmentTermConditionContractNationalCodeBinding>(
        FragmentTermConditionContractNationalCodeBinding::inflate
    ) {

    val authSharedViewModel: AuthorizationSharedViewModel by activityViewModels()

    /**
     * View-model errors are handed to the shared error handling, tied to the view lifecycle.
     */
    override fun configureObservers() {
        viewModel.errorResult.observe(viewLifecycleOwner) {
            handleErrors(it)
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            toolbarConfig = ToolbarConfig(
                backAction = IconDefinition(
                    iconRes = R.drawable.ic_arrow_back_24dp,
                    onClick = { navController.navigateUp() }
                ),
                title = "",
                showNotification = false
            )
        )

        showMainToolbar()

        binding?.btnInquiry?.onSingleClick(1000) {
            if (isInternetAvailable(requireContext())) {
                // Digits are converted with faToEn, whitespace is removed and non-digits are
                // dropped. The stored value repeats the same steps, so it matches what was
                // validated.
                if (checkNationalCode(
                        binding?.etNationalCode?.text.toString().faToEn()
                            .removeAllWhiteSpace()
                            .onlyNumbers(),
                        binding?.etNationalCode
                    )
                ) {
                    authSharedViewModel.termConditionContractUserInfoResponse?.nationalCode =
                        binding?.etNationalCode?.text.toString().faToEn()
                            .removeAllWhiteSpace()
                            .onlyNumbers()
                    navController.navigate(
                        R.id.action_termConditionContractNationalCodeFragment_to_termConditionContractBirthdateFragment
                    )
                }
            } else {
                showNoInternetError(true)
            }
        }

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
        binding?.etNationalCode?.post {
            showKeyboard(binding?.etNationalCode)
        }
    }
}
