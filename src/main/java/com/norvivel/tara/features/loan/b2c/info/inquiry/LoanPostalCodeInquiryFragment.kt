package com.norvivel.tara.features.loan.b2c.info.inquiry

import androidx.fragment.app.activityViewModels
import app.callback.ActionClickHandler
import app.ui.callbacks2.DispatchCallback
import app.ui.callbacks3.ActionDispatcher
import app.ui.util.setSafeOnClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.util3.UiActionRunnable
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentLoanPostalCodeInquiryBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel

/** Loan step: the postal code is inquired; its result opens the inquiry result screen. */
class LoanPostalCodeInquiryFragment :
    BaseFragment<LoanPostalCodeInquiryViewModel, FragmentLoanPostalCodeInquiryBinding>(
        FragmentLoanPostalCodeInquiryBinding::inflate
    ) {
    val sharedViewModel = activityViewModels<MainLoanHubSharedViewModel>()

    override fun configureObservers() {
        viewModel.inquiryResult.observe(viewLifecycleOwner) { ActionDispatcher(this, 10).invoke(it) }
        viewModel.errorResult.observe(viewLifecycleOwner) { binding?.btnConfirm?.hideLoading() }
    }

    override fun configureUI() {
        setToolbarConfig(ToolbarConfig(IconDefinition(R.drawable.ic_bold_arrow_right, null, ActionClickHandler(this, 5)), ""))
        showMainToolbar()
        binding?.btnConfirm?.setSafeOnClickListener(1000) { DispatchCallback(this, 10).invoke(it) }
        binding?.etPostalCode?.post(UiActionRunnable(this, 1))
    }
}
