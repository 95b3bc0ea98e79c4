/*
 * Lists the merchants nearest the user. configureUI builds the adapter, copies any position the
 * activity-scoped location view model knows into this screen's view model, and starts the request.
 * The observer set in configureObservers then puts each result into the adapter and toggles the
 * empty state. The position must be copied before getNearestMerchants is called, or the request
 * goes out without it.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor

import acceptor.ui.NearYouMerchantListToBrandProfileDirections
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentMerchantListBinding
import com.norvivel.tara.features.merchants.redesign.UserLocationSharedViewModel

/**
 * The merchants nearest to the user's last known position (or the default position); a row opens
 * the merchant's brand profile.
 */
class NearYouMerchantListFragment :
    BaseFragment<NearYouMerchantListViewModel, FragmentMerchantListBinding>(FragmentMerchantListBinding::inflate) {

    /**
     * Scoped to the activity, so a position found on another screen is visible here.
     */
    private val userLocationViewModel by activityViewModels<UserLocationSharedViewModel>()
    var adapter: NearYouMerchantAdapter? = null

    override fun configureUI() {
        // A tapped row opens the brand profile by its acceptorId, but only while the view is still
        // bound.
        adapter = NearYouMerchantAdapter { item ->
            binding?.root?.let { findNavController().navigate(NearYouMerchantListToBrandProfileDirections(item.acceptorId!!)) }
        }
        binding?.rvMerchants?.adapter = adapter
        // A null lat or lng leaves the view model's own value in place.
        userLocationViewModel.lat?.let { viewModel.userLat = it }
        userLocationViewModel.lng?.let { viewModel.userLng = it }
        viewModel.getNearestMerchants()
    }

    override fun configureObservers() {
        // An empty list hides the recycler and shows the empty-state layout in its place;
        // otherwise it is the other way round.
        viewModel.nearestMerchantResult.observe(viewLifecycleOwner, Observer { merchants ->
            updateEmptyState(merchants.isEmpty())
            adapter?.submitList(merchants)
        })
    }

    fun updateEmptyState(isEmpty: Boolean) {
        binding?.emptyListStateViewLayout?.isVisible = isEmpty
        binding?.rvMerchants?.isVisible = !isEmpty
    }
}
