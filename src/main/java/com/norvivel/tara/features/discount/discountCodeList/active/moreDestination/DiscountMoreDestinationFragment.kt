/*
 * Lists the destinations held in the shared activity view model, and lets the user narrow them by
 * a title search and, for merchants only, by online and in-store filters. configureUI builds the
 * adapter, loads the full list, and wires the search view and both filter buttons. Each change
 * then calls filterDestinations, which rebuilds the list from sharedViewModel.destinations using
 * the current query and merchantMode. The filter buttons keep their state in their own isSelected
 * flags, and merchantMode is derived from both flags after each tap.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.moreDestination

import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.discount.ui.CompositeCallbackAdapter
import app.discount.ui.SearchEditorActionListener
import app.ui.util.hide as gone
import app.ui.util.setSafeOnClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.ui.util.show as visible

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentDiscountMoreDestinationBinding
import com.norvivel.tara.features.discount.DiscountSharedViewModel
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesViewModel

class DiscountMoreDestinationFragment :
    BaseFragment<DiscountCodesViewModel, FragmentDiscountMoreDestinationBinding>(
        FragmentDiscountMoreDestinationBinding::inflate
    ) {

    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    /**
     * Assigned in configureUI, and filterDestinations uses it, so filterDestinations must not run
     * before configureUI.
     */
    private lateinit var adapter: DiscountMoreDestinationAdapter

    /**
     * The last search text, kept so that filter taps can rerun the same search. Only the
     * searchQuery setter in this class assigns it.
     */
    var queryText: String? = null

    /**
     * Merchant mode chosen by the filters: 'INTERNET' for [FragmentDiscountMoreDestinationBinding.filterOnline],
     * 'IN_STORE' for [FragmentDiscountMoreDestinationBinding.filterInStore], 'HYBRID' for both; null shows every mode
     */
    var merchantMode: String? = null

    var searchQuery: String?
        get() = queryText
        set(value) { queryText = if (value.isNullOrEmpty()) null else value }

    fun search(query: String?) = filterDestinations(query)

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_vector_arrow_right,
                    clickListener = { findNavController().navigateUp() }),
                title = getString(R.string.discount_titles)
            )
        )
        showMainToolbar()

        adapter = DiscountMoreDestinationAdapter()
        binding?.rvAcceptors?.adapter = adapter

        // Uses submitData rather than submitList so the adapter also learns which row layout to
        // use.
        adapter.submitData(sharedViewModel.destinations, sharedViewModel.destinationType)

        // The search view and filters exist only for merchants. For tags, all three views are
        // gone.
        if (sharedViewModel.destinationType == "MERCHANT") {
            binding?.searchView?.visibility = View.VISIBLE
            binding?.filterOnline?.visibility = View.VISIBLE
            binding?.filterInStore?.visibility = View.VISIBLE
        } else {
            binding?.searchView?.visibility = View.GONE
            binding?.filterOnline?.visibility = View.GONE
            binding?.filterInStore?.visibility = View.GONE
        }

        binding?.searchView?.apply {
            setState(1)
            // An empty query is stored as null so that filterDestinations takes the no-search
            // branch.
            // The search view hands each new query to search(); the keyboard's search action reruns it.
            setOnQueryChangedListener(CompositeCallbackAdapter(this@DiscountMoreDestinationFragment, 0))
            setOnEditorActionClickListener(SearchEditorActionListener(this@DiscountMoreDestinationFragment))
        }

        binding?.filterOnline?.setSafeOnClickListener(1000) {
            // Both filters' selections are read after this one flips. For example, with
            // in-store selected, tapping online sets "HYBRID".
            it.isSelected = !it.isSelected
            merchantMode = if (binding?.filterInStore?.isSelected == true) {
                if (it.isSelected) "HYBRID" else "IN_STORE"
            } else {
                if (it.isSelected) "INTERNET" else null
            }
            // Reruns with the stored query so that the mode change keeps any active search.
            filterDestinations(queryText)
        }

        binding?.filterInStore?.setSafeOnClickListener(1000) {
            // Mirrors the online handler with the roles swapped: with online selected, turning
            // in-store on sets "HYBRID" and turning it off sets "INTERNET".
            it.isSelected = !it.isSelected
            merchantMode = if (binding?.filterOnline?.isSelected == true) {
                if (it.isSelected) "HYBRID" else "INTERNET"
            } else {
                if (it.isSelected) "IN_STORE" else null
            }
            filterDestinations(queryText)
        }
    }

    /**
     * Without a query, an item passes when its merchantMode equals the chosen mode or is "HYBRID",
     * every item passes when no mode is chosen, and the empty view is hidden. With a query, the
     * item's title must also contain the query, checked case-sensitively, so items with a null
     * title never match, and the empty view shows when nothing passes. The result goes through
     * submitList, so the adapter keeps its layout type.
     */
    fun filterDestinations(query: String?) {
        if (query.isNullOrEmpty()) {
            if (merchantMode != null) {
                val filteredChips = sharedViewModel.destinations.mapNotNull {
                    (it.takeIf { it.merchantMode == merchantMode || it.merchantMode == "HYBRID" })
                }
                // distinct drops repeated items, judged by equals(), before they reach the
                // adapter.
                adapter.submitList(filteredChips.distinct())
            } else {
                adapter.submitList(sharedViewModel.destinations)
            }
            binding?.emptyView.gone()
        } else {
            val filteredDestinations = if (merchantMode != null) {
                sharedViewModel.destinations.mapNotNull {
                    (it.takeIf {
                        (it.title?.contains(query) == true) &&
                            (it.merchantMode == merchantMode || it.merchantMode == "HYBRID")
                    })
                }
            } else {
                sharedViewModel.destinations.mapNotNull {
                    (it.takeIf { (it.title?.contains(query) == true) })
                }
            }
            adapter.submitList(filteredDestinations.distinct())
            if (filteredDestinations.isEmpty()) {
                binding?.emptyView.visible()
            } else {
                binding?.emptyView.gone()
            }
        }
    }
}
