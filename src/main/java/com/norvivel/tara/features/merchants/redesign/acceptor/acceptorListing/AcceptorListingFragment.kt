/*
 * Shows a list of acceptors for the current merchant filter, with optional banners, a row of
 * filter chips and a badge counting active filters. configureUI reads the activity-scoped
 * FilteringAcceptorsSharedViewModel, builds the adapters, shows a skeleton and asks the view model
 * for page 0. configureObservers then feeds the view model's LiveData results back into those
 * adapters. The filter screen and this fragment share that activity-scoped filter state, so a
 * reload after filtering uses whatever the filter screen stored. The adapter is lateinit, so the
 * observers may touch it only after configureUI has assigned it.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.RecyclerViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.data.merchants.redesign.FiltersItem
import com.norvivel.tara.databinding.FragmentAcceptorListingBinding
import com.norvivel.tara.features.merchants.BannersSliderAdapter
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.adapter.AcceptorListingAdapter
import com.norvivel.tara.features.mainActivity.MainActivity as HomeActivity
import com.norvivel.tara.features.merchants.redesign.filter.FilterAdapter
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSharedViewModel
import app.ui.util.StatusBarHelper
import app.ui.util.hide
import app.ui.util.invisible
import app.ui.util.setSafeOnClickListener as setOnThrottleClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.show
import app.ui.util.showMainToolbar

class AcceptorListingFragment :
    BaseFragment<AcceptorListingViewModel, FragmentAcceptorListingBinding>(
        FragmentAcceptorListingBinding::inflate
    ) {

    private val navArgs: AcceptorListingFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the filter choices, title and root type set on the filter screen
     * are still here after navigating back.
     */
    val filteringSharedViewModel: FilteringAcceptorsSharedViewModel by activityViewModels()
    private val productFilterViewModel: ProductFilterSharedViewModel by activityViewModels()
    private lateinit var adapter: AcceptorListingAdapter
    var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Read by the listing observer to decide whether a result replaces the list (0) or is appended
     * to it.
     */
    var pageNumber = 0
    var groupCode: String? = null
    var type: String? = null
    var online: String? = null
    var offline: String? = null
    var bannersAdapter: BannersSliderAdapter? = null
    private lateinit var filterAdapter: FilterAdapter


    override fun configureUI() {
        activity?.let {
            StatusBarHelper.setStatusBarColorRes(
                it, R.color.white
            )
        }
        configureToolbar()
        // shouldHideFilter comes from the navigation arguments and defaults to false, so the
        // filter group shows unless the caller opts out.
        if (navArgs.shouldHideFilter) {
            binding?.groupFilter?.hide()
        } else {
            binding?.groupFilter?.show()
        }
        // Only the "MERCHANT_CATEGORIES" root type gets search and banners; banners are requested
        // with merchantFilterData, or an empty string when that is null.
        if (filteringSharedViewModel.merchantFilterRootType == "MERCHANT_CATEGORIES") {
            binding?.searchView?.show()
            binding?.bannerSlider?.show()
            bannersAdapter =
                BannersSliderAdapter { }
            binding?.bannerSlider?.adapter = bannersAdapter
            // PagerSnapHelper makes the horizontal slider settle on one banner at a time.
            PagerSnapHelper().attachToRecyclerView(binding?.bannerSlider)
            viewModel.getBannersByType(
                filteringSharedViewModel.merchantFilterData ?: ""
            )
        } else {
            binding?.searchView?.hide()
            binding?.bannerSlider?.hide()
        }

        adapter = AcceptorListingAdapter(::onAction)
        binding?.rvAcceptors?.adapter = adapter
        binding?.nestedScroll?.setMyScrollChangeListener { isBottomReached ->
        }
        // The skeleton wraps rvAcceptors together with the real adapter and draws four shimmering
        // placeholder rows on a 2000 ms cycle until data arrives, so the adapter must be created
        // first.
        skeletonScreen =
            Skeleton.bind(binding?.rvAcceptors)
                .adapter(adapter)
                .load(R.layout.skeleton_rv_acceptors)
                .itemCount(4)
                .shimmerDuration(2000)
                .color(androidx.appcompat.R.color.primary_dark_material_light)
                .show()
        binding?.baseLoadingSpinner.invisible()

        // The first load always asks for page 0, which matches the initial pageNumber, so the
        // observer replaces the list rather than appending to it.
        viewModel.getAcceptorListing(
            filteringSharedViewModel.createFilterRequest(0)
        )

        filterAdapter = FilterAdapter(
            filteringSharedViewModel.allSelectedCities
        )
        binding?.rvFilters?.adapter = filterAdapter

        val filterList: ArrayList<FiltersItem> = ArrayList()

        filterList.clear()
        // Only non-null filters are collected, in the order online, offline, cashback, card, so
        // the list holds zero to four items.
        filteringSharedViewModel.onlineFilter?.let { filterList.add(it) }
        filteringSharedViewModel.offlineFilter?.let { filterList.add(it) }
        filteringSharedViewModel.cashbackFilter?.let { filterList.add(it) }
        filteringSharedViewModel.cardFilter?.let { filterList.add(it) }

        filterAdapter.submitData(filterList)

        // groupCode, offline and online are set only when the matching filter exists; otherwise
        // they keep their earlier values.
        if (filteringSharedViewModel.cardFilter != null) {
            groupCode =
                filteringSharedViewModel.cardFilter?.data
        }

        if (filteringSharedViewModel.offlineFilter != null) {
            offline =
                filteringSharedViewModel.offlineFilter?.data
        }
        if (filteringSharedViewModel.onlineFilter != null) {
            online =
                filteringSharedViewModel.onlineFilter?.data
        }

        // Acceptor type follows the selected online/offline filters
        if (!offline.isNullOrEmpty() && !online.isNullOrEmpty()) {
            // Example: offline and online both non-empty gives "all"; only online gives "online";
            // neither leaves type at its previous value, which starts as null.
            type = "all"
        } else if (!offline.isNullOrEmpty()) {
            type = "offline"
        } else if (!online.isNullOrEmpty()) {
            type = "online"
        }

        // The badge shows the number of active filters, so online plus card gives "2"; with no
        // filters it is hidden.
        if (filterList.isEmpty()) {
            binding?.imgBadge?.hide()
        } else {
            binding?.imgBadge?.show()
            binding?.imgBadge?.text =
                filterList.size.toString()
        }
        // Clicks are throttled to one per 1000 ms, and navigation happens only when the host
        // activity is HomeActivity.
        binding?.btnFiltering?.setOnThrottleClickListener(1000) {
            (requireActivity() as? HomeActivity)?.let()
            { homeActivity ->
                val callback: (Boolean) -> Unit = { isFilterApplied ->
                    run {
                        // The filter screen reports back through this callback. Only an applied
                        // filter triggers a fresh page-0 request built from the updated shared
                        // state; a dismissal keeps the current list.
                        if (isFilterApplied) {
                            viewModel.getAcceptorListing(
                                filteringSharedViewModel.createFilterRequest(0)
                            )
                        }

                    }
                }
                homeActivity.navigateToFilterFragment(
                    filteringSharedViewModel.merchantFilterRootType,
                    filteringSharedViewModel.merchantFilterData, callback
                )
            }
        }

        binding?.actionSearch?.setOnThrottleClickListener(1000) {
            showFragment(HOME_ACTIVITY, ACCEPTOR_LISTING_FRAGMENT, SEARCH_FRAGMENT)
        }
    }

    override fun configureObservers() {
        viewModel.bannerListResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Loading -> {}
                is Response.SuccessResponseMessage<*> -> {
                    // The payload is unwrapped with safe casts, so an unexpected type yields null
                    // banners and the slider is left unchanged.
                    val messageWrapper = response.data as? MessageWrapper<*>
                    val banners = messageWrapper?.list as? List<BannerItem>
                    binding?.apply {
                        if (banners?.isNotEmpty() == true) {
                            // Banners are sorted by ascending priority and only the first three
                            // are shown: priorities 5, 1, 3, 2 show 1, 2, 3. Auto-scrolling every
                            // 3000 ms starts only when at least one banner arrived.
                            banners.sortedWith(compareBy { it.priority }).let {
                                bannersAdapter?.submitList(
                                    it.take(3),
                                    null
                                )
                            }
                            viewModel.startAutoScroll(binding?.bannerSlider, 3000)
                        }
                    }
                }

                is Response.ErrorResponseMessage<*> -> {
                    (requireActivity() as? HomeActivity)?.let {
                        val msg = (response.messageWrapper as? MessageWrapper<*>)?.message
                        // The server's message is preferred, with the generic serverError string
                        // as the fallback.
                        it.showErrorTopSnackMessage(msg ?: requireActivity().getString(R.string.serverError))
                    }
                }
            }
        }

        viewModel.acceptorListingResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Loading -> {
                    // Loading also covers later requests, such as the reload after a filter is
                    // applied.
                    binding?.baseLoadingSpinner?.show()
                }

                is Response.SuccessResponseMessage<*> -> {
                    binding?.baseLoadingSpinner?.invisible()
                    // The rows replace the skeleton.
                    app.callbacks4.UnaryActionDispatcher(this, 4).invoke(true)
                    (response.data as? MessageWrapper<*>)?.let {
                        val result = it.singleData as? AcceptorListingResponse
                        // A pageNumber of 0 replaces the whole list; any other value appends the
                        // new acceptors through updateList, which is skipped when the page has
                        // none.
                        if (pageNumber == 0) {
                            adapter.submitList(result?.data?.acceptors, null)
                        } else {
                            result
                                ?.data
                                ?.acceptors
                                ?.let { data ->
                                    adapter.updateList(data)
                                }

                        }

                        // A stub inflates once: a later page or a filtered reload finds it already replaced.
                        binding?.viewStub?.takeIf { it.parent != null }?.inflate()
                        binding?.viewStub?.show()
                    }
                }

                is Response.ErrorResponseMessage<*> -> {
                    (requireActivity() as? HomeActivity)?.let {
                        val msg = (response.messageWrapper as? MessageWrapper<*>)?.message
                        it.showErrorTopSnackMessage(msg ?: requireActivity().getString(R.string.serverError))
                    }
                }
            }
        }
        // This separate error stream hides the spinner and reveals the stub just as the success
        // path does, but leaves the list untouched.
        viewModel.errorAcceptorListingResult.observe(viewLifecycleOwner) {
            binding?.baseLoadingSpinner?.invisible()
            binding?.viewStub?.takeIf { it.parent != null }?.inflate()
            binding?.viewStub?.show()
        }
    }

    /**
     * Selecting an item opens the merchant info screen with its code and ids; both are passed as
     * null when the acceptor is null.
     */
    private fun onAction(screenAcceptorListAction: ScreenAcceptorListAction) =
        when (screenAcceptorListAction) {
            is ScreenAcceptorListAction.OnMerchantItemSelectedAction -> {
                (requireActivity() as? HomeActivity)?.navigateToMerchantInfoFragment(
                    screenAcceptorListAction.acceptor?.merchantCode,
                    screenAcceptorListAction.acceptor?.merchantIds,
                )
            }
        }

    /**
     * The back arrow goes through the back-pressed dispatcher, so any registered back callbacks
     * still run; the title comes from the shared filter state.
     */
    private fun configureToolbar() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    iconResource = R.drawable.ic_arrow_back,
                    icon = null,
                    clickListener = {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    },
                ),
                title = filteringSharedViewModel.title,
            ),
        )
        showMainToolbar()
    }
}
