/*
 * Shows the loan flow's postal code screen and routes its events through numbered dispatchers from
 * the app's callback helpers. configureUI sets the toolbar, whose start icon is handled as case 5.
 * It also wires the confirm button to case 10 and posts case 1 to run after layout.
 * configureObservers hands each inquiry result to case 10 of ActionDispatcher.
 */
package com.norvivel.tara.features.loan.b2c.info.inquiry

import androidx.fragment.app.activityViewModels
import app.callback.ActionClickHandler
import app.ui.callbacks2.DispatchCallback
import app.ui.callbacks3.ActionDispatcher
import app.ui.util.setSafeOnClickListener as clicks
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.util3.UiActionRunnable
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentLoanPostalCodeInquiryBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel

/**
 * The loan flow's postal-code step: the typed code is inquired, and its address opens the
 * inquiry result screen. Its clicks and observers are the cases of the merged dispatchers.
 */
class LoanPostalCodeInquiryFragment :
    BaseFragment<LoanPostalCodeInquiryViewModel, FragmentLoanPostalCodeInquiryBinding>(
        FragmentLoanPostalCodeInquiryBinding::inflate
    ) {

    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    override fun configureObservers() {
        // The bound method reference creates one ActionDispatcher when observers are configured,
        // and that instance handles every later result.
        viewModel.inquiryResult.observe(viewLifecycleOwner, ActionDispatcher(this, 10)::invoke)
        // Only failures reach this observer. The posted Boolean is not read; any emission hides
        // the confirm button's loading.
        viewModel.errorResult.observe(viewLifecycleOwner) { binding?.btnConfirm?.hideLoading() }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_bold_arrow_right, null, ActionClickHandler(this, 5)),
                title = "",
            )
        )
        showMainToolbar()
        binding?.btnConfirm?.clicks(1000, DispatchCallback(this, 10))
        binding?.root?.post(UiActionRunnable(this, 1))
    }
}
