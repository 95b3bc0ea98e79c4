package com.norvivel.tara.features.merchants.redesign.filter

import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.merchants.redesign.FiltersItem
import com.norvivel.tara.databinding.FragmentFilteredAcceptorsBinding
import com.norvivel.tara.features.merchants.redesign.merchant.AcceptorsAdapter as AcceptorAdapter
import app.ui.callbacks.EndlessScrollListener
import app.ui.util.ViewUtils2.hide
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.ui.util.ViewUtils2.show

class FilteredAcceptorsFragment :
    BaseFragment<FilteredAcceptorsViewModel, FragmentFilteredAcceptorsBinding>(
        FragmentFilteredAcceptorsBinding::inflate
    ) {
    private val filteringAcceptorsSharedViewModel: FilteringAcceptorsSharedViewModel by activityViewModels()

    private lateinit var filterAdapter: FilterAdapter
    lateinit var acceptorAdapter: AcceptorAdapter


    var groupCode: String? = null
    var type: String? = null
    var offline: String? = null
    var online: String? = null
    var pageNumber = 0


    /**
     * Results are posted only from the Success branches, so the value is not null here. Items are
     * appended, so pages build up in the list.
     */
    override fun configureObservers() = viewModel.acceptorsResult.observe(
        viewLifecycleOwner,
    ) { baseAcceptorsPresentation ->
        acceptorAdapter.submitData(baseAcceptorsPresentation!!.acceptorObjectList)
    }

    override fun configureUI() {
        hideMainToolbar()
        // Reset so the view model's paging gate lets the first request through before any count is
        // known.
        viewModel.firstTime = true
        pageNumber = 0

        filterAdapter = FilterAdapter(
            allSelectedCities = filteringAcceptorsSharedViewModel.allSelectedCities
        )
        binding?.rvFilters?.adapter = filterAdapter

        acceptorAdapter = AcceptorAdapter(
            merchantClickListener = {
                requireActivity().findNavController(R.id.my_nav_host_fragment).navigate(R.id.acceptorFragment)
            }
        )
        binding?.rvMerchants?.adapter = acceptorAdapter


        val filtersList: ArrayList<FiltersItem> = arrayListOf()
        filtersList.clear()
        filteringAcceptorsSharedViewModel.onlineFilter?.let { it1 -> filtersList.add(it1) }
        filteringAcceptorsSharedViewModel.offlineFilter?.let { it1 -> filtersList.add(it1) }
        filteringAcceptorsSharedViewModel.cardFilter?.let { it1 -> filtersList.add(it1) }
        // The city chip appears only with the offline filter, matching the cityId, which is also
        // sent only when offlineFilter is set.
        if (filteringAcceptorsSharedViewModel.offlineFilter != null) {
            filteringAcceptorsSharedViewModel.city?.name?.let { it1 ->
                filtersList.add(
                    FiltersItem(
                        key = "city_filter",
                        data = "city_filter",
                        value = it1,
                        drawableResId = 0
                    )
                )
            }
        }
        filterAdapter.submitData(filtersList)


        if (filteringAcceptorsSharedViewModel.cardFilter != null) {
            groupCode = filteringAcceptorsSharedViewModel.cardFilter?.data
        }
        if (filteringAcceptorsSharedViewModel.offlineFilter != null) {
            offline = filteringAcceptorsSharedViewModel.offlineFilter?.data
        }

        if (filteringAcceptorsSharedViewModel.onlineFilter != null) {
            online = filteringAcceptorsSharedViewModel.onlineFilter?.data
        }
        // Both set gives "all". If neither is set, type stays null and goes out as "", which the
        // view model turns into "all".
        if (!offline.isNullOrEmpty() && !online.isNullOrEmpty()) {
            type = "all"
        } else if (!offline.isNullOrEmpty()) {
            type = "offline"
        } else if (!online.isNullOrEmpty()) {
            type = "online"
        }

        var scrollState = RecyclerView.SCROLL_STATE_IDLE
        binding?.rvMerchants?.setOnScrollListener(object : EndlessScrollListener(
            binding?.rvMerchants?.layoutManager as GridLayoutManager
        ) {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                // Hide while scrolling down, whether idle or settling. Show again only when
                // scrolling up more than 10 px, so small jitter is ignored.
                if (dy > 0 && (scrollState == RecyclerView.SCROLL_STATE_IDLE || scrollState == RecyclerView.SCROLL_STATE_SETTLING)) {
                    hide(binding?.btnDismiss)
                } else if (dy < -10) {
                    show(binding?.btnDismiss)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // onScrolled reads this value to tell drag movement from other movement.
                scrollState = newState //Sync value
            }

            // Page numbers come from EndlessScrollListener. The view model drops the call once
            // page*50 reaches the total count.
            override fun onLoadMore(page: Int) {
                viewModel.filteringByCityIdAcceptors(
                    page,
                    groupCode ?: "",
                    type ?: "",
                    if (filteringAcceptorsSharedViewModel.offlineFilter != null) filteringAcceptorsSharedViewModel.city?.id
                        ?: "" else ""
                )
            }

        })


        // Page 0 is requested directly. Load-more only fires from scrolling.
        viewModel.filteringByCityIdAcceptors(
            0,
            groupCode ?: "",
            type ?: "",
            if (filteringAcceptorsSharedViewModel.offlineFilter != null) filteringAcceptorsSharedViewModel.city?.id
                ?: "" else ""
        )


        // The 1000 ms debounce and the destination check keep a double tap from navigating up
        // twice.
        binding?.btnDismiss?.setDebouncedClickListener(
            delay = 1000,
            onSafeClick = {
                // Navigate up only while this screen is still the current destination
                if (requireActivity().findNavController(R.id.my_nav_host_fragment).currentDestination?.id == R.id.filteredAcceptorsFragment) {
                    requireActivity().findNavController(R.id.my_nav_host_fragment).navigateUp()
                }
            }
        )


        // Clears the shown acceptors without issuing a new request.
        binding?.btnFiltering?.setDebouncedClickListener(
            delay = 1000,
            onSafeClick = {
                var item: FiltersItem? = null
                filterAdapter.deleteItem(item, true)
                acceptorAdapter.run { clearEvent(); notifyDataSetChanged() }

            }
        )
    }

}
