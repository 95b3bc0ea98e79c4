/*
 * Lists gold providers and sends the chosen one on to the info-entry screen. configureUI builds
 * the back toolbar and the adapter and starts the load; configureObservers pushes each loaded list
 * into the adapter and shows error text. The chosen provider travels both in the activity-scoped
 * shared view model and as a providerId navigation argument.
 */
package com.norvivel.tara.features.service.microFinance.gold

import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentGoldProviderListBinding
import androidx.navigation.fragment.findNavController
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class GoldProviderListFragment :
    BaseFragment<GoldProviderListViewModel, FragmentGoldProviderListBinding>(
        FragmentGoldProviderListBinding::inflate,
        R.string.provider_list_header
    ) {

    /**
     * Scoped to the activity, so the later gold screens read this same instance and its
     * selectedProvider.
     */
    val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()

    /**
     * Assigned in configureUI; the providersResult observer reads it, so it must be set before a
     * list is delivered.
     */
    lateinit var adapter: GoldProviderAdapter

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_arrow_back, null) {
                    findNavController().navigateUp()
                }, title = getString(R.string.provider_list_header)
            )
        )
        showMainToolbar()

        // Taps that come while the fragment is not attached are dropped, so findNavController is
        // never reached then. selectedProvider is written before navigate so the next screen
        // already finds it.
        adapter = GoldProviderAdapter { if (isAdded) {
            val directions = GoldProviderListFragmentDirections
                .actionGoldProviderListFragmentToGoldEnterInfoFragment(providerId = it.id)
            sharedViewModel.selectedProvider = it
            findNavController().navigate(directions)
        } }
        binding?.rvProviders?.adapter = adapter

        viewModel.getAllProviders()
    }

    override fun configureObservers() {
        viewModel.providersResult.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.providerError.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
    }
}
