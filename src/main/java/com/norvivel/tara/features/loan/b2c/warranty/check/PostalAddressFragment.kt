/*
 * Displays the postal address lines loaded by the view model and lets the user retry a failed load
 * or continue to the tracking code screen. configureUI attaches the adapter to rvAddress before it
 * starts the first request. configureObservers sends each non-null result into the adapter and
 * switches the screen between list mode and retry mode from the error flag. The view model does
 * the fetching, and this fragment only reacts to its two events.
 */
package com.norvivel.tara.features.loan.b2c.warranty.check

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentPostalAddressBinding
import com.norvivel.tara.features.loan.b2c.cheque.ChequeDetailsAdapter
import app.ui.util.setSafeOnClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class PostalAddressFragment :
    BaseFragment<PostalAddressViewModel, FragmentPostalAddressBinding>(
        FragmentPostalAddressBinding::inflate
    ) {
    /**
     * The adapter is held by the fragment, not the binding, so the same instance receives observer
     * updates and serves as rvAddress's adapter.
     */
    val chequeDetailsAdapter = ChequeDetailsAdapter()
    override fun configureObservers() {
        with(viewModel) {
            postalAddressResult.observe(viewLifecycleOwner) {
                // A null list is ignored, so the adapter keeps whatever it last showed.
                it?.let {
                    chequeDetailsAdapter.submitList(it)
                }
            }
            errorResult.observe(viewLifecycleOwner) {
                binding?.run {
                    // Retry mode shows only btnRetry, and the false branch brings back the list
                    // and the continue button.
                    if (it) {
                        btnRetry.isVisible = true
                        rvAddress.isVisible = false
                        btnContinue.isVisible = false
                    } else {
                        btnRetry.isVisible = false
                        rvAddress.isVisible = true
                        btnContinue.isVisible = true
                    }
                }
            }
        }
    }


    override fun configureUI() {
        this@PostalAddressFragment.setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_baseline_arrow_back_ios_24, null) {
                    // The back icon navigates by action to the warranty status screen rather than
                    // popping the back stack.
                    findNavController().navigate(
                        R.id.action_postalAddressFragment_to_warrantyStatusFragment
                    )
                },
                title = "",
                showDivider = false
            )
        )
        this@PostalAddressFragment.showMainToolbar()
        // The adapter is attached before the request so the first result lands in a list that is
        // already bound.
        binding?.rvAddress?.adapter = chequeDetailsAdapter
        viewModel.getPostalAddress()
        binding?.btnRetry?.setSafeOnClickListener(1000) {
            // Retry repeats the same request, and its outcome comes back through the observers
            // above.
            viewModel.getPostalAddress()
        }
        binding?.btnContinue?.setSafeOnClickListener(1000) {
            findNavController().navigate(
                R.id.action_postalAddressFragment_to_registerTrackingCodeFragment
            )
        }
    }
}
