/*
 * Runs the micro-investing dashboard screen. It sets up the toolbar, starts three view-model
 * loads, and wires two buttons that each choose a provider and open the gold dashboard. The config
 * result is copied into an activity-scoped shared view model. Every other result is forwarded to a
 * handler object built from this fragment and a number.
 */
package com.norvivel.tara.features.service.microFinance.gold.dashboard

import androidx.navigation.fragment.findNavController
import app.callbacks4.UnaryActionDispatcher
import app.callbacks5.DispatchingCallback
import app.fragment.callbacks.FragmentCallback
import app.ui.actions.ClickActionDispatcher
import app.ui.handlers.FragmentActionHandler
import androidx.fragment.app.activityViewModels
import app.ui.util.setSafeOnClickListener as setOnSingleClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentMicroInvestingDashboardBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel

class MicroInvestingDashboardFragment :
    BaseFragment<MicroInvestingDashboardViewModel, FragmentMicroInvestingDashboardBinding>(
        FragmentMicroInvestingDashboardBinding::inflate,
        R.string.micro_savings
    ) {

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    val goldSharedViewModel by activityViewModels<GoldProviderSharedViewModel>()

    override fun configureObservers() {
        // Each emitted config replaces the shared value. Observing with viewLifecycleOwner stops
        // updates once this fragment's view is destroyed.
        viewModel.configResult.observe(viewLifecycleOwner) {
            goldSharedViewModel.microInvestingConfigs = it
        }
        // Each handler is created once, when configureObservers runs. Its bound invoke method then
        // receives every value that LiveData emits.
        viewModel.assetsResult.observe(viewLifecycleOwner, UnaryActionDispatcher(this, 6)::invoke)

        viewModel.walletResult.observe(viewLifecycleOwner, DispatchingCallback(this, 5)::invoke)

        viewModel.providersResult.observe(viewLifecycleOwner, FragmentActionHandler(this, 5)::invoke)

        viewModel.providerError.observe(viewLifecycleOwner, FragmentCallback(this, 6)::invoke)

        viewModel.bannerResult.observe(viewLifecycleOwner, ClickActionDispatcher(this, 4)::invoke)
    }

    override fun configureUI() {
        // The toolbar shows no back button; the trailing info icon opens
        // the info screen.
        setToolbarConfig(
            ToolbarConfig(
                icons = listOf(IconDefinition(
                    R.drawable.ic_info,
                    null,
                    { findNavController().navigate(MicroInvestingDashboardFragmentDirections.actionToMicroInvestingInfoFragment()) })),
                title = getString(R.string.micro_savings)
            )
        )
        showMainToolbar()

        // These calls start the loads on every configureUI call. Their results come back through
        // the LiveData observed in configureObservers.
        viewModel.getMicroInvestingConfigs()
        viewModel.getUserAllAssets()
        viewModel.fetchBanners()

        // The binding uses safe calls, so no listener is attached while it is null. 1000 is passed
        // to the aliased setSafeOnClickListener.
        binding?.actionGold?.setOnSingleClickListener(1000) {
            // The id is stored before navigate runs, so the shared view model holds the same id
            // that goes out as the navigation argument.
            goldSharedViewModel.providerId =
                MicroFinanceProvider.PROVIDER_ID_TARA_VERSE
            findNavController().navigate(
                MicroInvestingDashboardFragmentDirections.actionToGoldDashboardFragment(
                    MicroFinanceProvider.PROVIDER_ID_TARA_VERSE
                )
            )
        }

        // Same flow as the gold button, but it uses the SEPEHR provider id and goes to the same
        // destination.
        binding?.actionFund?.setOnSingleClickListener(1000) {
            goldSharedViewModel.providerId =
                MicroFinanceProvider.PROVIDER_ID_SEPEHR
            findNavController().navigate(
                MicroInvestingDashboardFragmentDirections.actionToGoldDashboardFragment(
                    MicroFinanceProvider.PROVIDER_ID_SEPEHR
                )
            )
        }

    }
}
