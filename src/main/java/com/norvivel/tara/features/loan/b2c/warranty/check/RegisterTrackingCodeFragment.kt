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
import app.ui.util.setSafeOnClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class RegisterTrackingCodeFragment :
    BaseFragment<RegisterTrackingCodeViewModel, FragmentRegisterTrackingCodeBinding>(
        FragmentRegisterTrackingCodeBinding::inflate
    ) {
    /**
     * Scoped to the activity, so the selected product set on earlier screens is visible here.
     */
    val mainLoanHubViewModel by activityViewModels<MainLoanHubSharedViewModel>()
    override fun configureObservers() {
        with(viewModel) {
            // The posted value is not read; any emission counts as a registered code.
            registerTrackingCodeResult.observe(viewLifecycleOwner) {
                // Loan details reload on the shared view model, which outlives this fragment;
                // skipped when there is no selected product or loanId.
                mainLoanHubViewModel.selectedProduct.value?.loanId?.let {
                    mainLoanHubViewModel.getLoanDetails(it)
                }
                findNavController().navigate(
                    RegisterTrackingCodeFragmentDirections
                        .actionRegisterTrackingCodeFragmentToBuyProductHubFragment()
                )
            }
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
        // Only the characters listed in this string resource can be typed.
        binding?.etCode?.innerEditText?.keyListener =
            DigitsKeyListener.getInstance(resources.getString(R.string.allowed_persian_english_digits_chars))
        binding?.btnContinue?.setSafeOnClickListener(1000) {
            viewModel.registerTracingCode(binding?.etCode?.text.toString())
        }
    }
}
