/*
 * Shows the brands of one merchant group in one of two modes, chosen by the isOffline navigation
 * argument. Online mode runs a paged search through a search box, and offline mode fetches
 * numbered pages as the list scrolls. configureUI builds the toolbar, tag chips and banner slider,
 * then wires only the chosen mode's adapter. configureObservers turns view-model LiveData into
 * adapter updates. selectedTag and lastQuery are shared by every request, so a tag click or a
 * search edit reruns the current mode's fetch with both values.
 */
package com.norvivel.tara.features.merchants.brands

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import brands.BrandsTagAdapter
import brands.BrandsViewModel
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView
import com.norvivel.tara.data.merchants.MerchantListItemDto
import com.norvivel.tara.data.merchants.OfflineMerchantItems
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.data.tag.TagResponseDto
import com.norvivel.tara.databinding.FragmentBrandsBinding
import com.norvivel.tara.features.merchants.CustomerClubSliderAdapter
import com.norvivel.tara.features.merchants.list.ui.BranchAdapter
import com.norvivel.tara.production.R
import extensions.configureToolbar
import app.ui.util.hide
import extensions.setSliderTransformer
import app.ui.util.show
import app.ui.util.showMainToolbar as showToolbar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.norvivel.tara.features.merchants.brands.EndlessScrollListener
import toolbar.ToolbarConfig
import utils.navigateSafe

/**
 * BaseFragment supplies viewModel and a nullable binding, so every view access here goes through
 * safe calls and silently does nothing once the view is gone.
 */
class BrandsFragment : BaseFragment<BrandsViewModel, FragmentBrandsBinding>(FragmentBrandsBinding::inflate) {

    /**
     * Gives the title, the isOffline mode switch, the groupCode for offline fetches, and the
     * merchantsIds passed to both adapters and to the details screens.
     */
    private val args: BrandsFragmentArgs by navArgs()

    private lateinit var customerClubSliderAdapter: CustomerClubSliderAdapter
    private lateinit var brandsTagAdapter: BrandsTagAdapter
    /**
     * Only one of the two list adapters is created, depending on isOffline. Code that touches the
     * other one fails because it is still uninitialized.
     */
    private lateinit var brandsOfflineAdapter: BrandOfflineAdapter

    private lateinit var brandsOnlineAdapter: BranchAdapter

    private var lastClickTime: Long = 0
    private var isSearching = false
    /**
     * Both jobs are kept so brandsOnline can cancel the previous collection before starting
     * another.
     */
    private var searchJob: Job? = null
    private var loadStateJob: Job? = null
    /**
     * Holds the current search text, or null when there is none. It is written on every query
     * change and saved in onSaveInstanceState.
     */
    private var lastQuery: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restored here, before configureUI, so the first online fetch after recreation repeats
        // the saved search.
        lastQuery = savedInstanceState?.getString("last_search_query")
    }

    /**
     * Replaced as a whole on each tag delivery, so it never keeps entries from an earlier list.
     */
    private val allTags = arrayListOf<TagResponseDto>()

    // Define debounce delay in milliseconds
    private val debounceMillis = 700L // .7 seconds

    /**
     * Passed as tagCode to every fetch in both modes. A tag whose code is null stores an empty
     * string.
     */
    private var selectedTag: String = ""

    override fun configureUI() {

        configureToolbar(
            fragment = this,
            definition = ToolbarConfig(
                leadingIcon = IconDefinition(R.drawable.ic_navigation_back, onClick = { v: android.view.View ->
                    Navigation.findNavController(v).popBackStack()
                }),
                title = args.merchantTypeTitle,
                isTransparent = false
            )
        )
        showToolbar(fragment = this)

        // region Tag
        brandsTagAdapter = BrandsTagAdapter(
            itemOnClick = { tagData: TagResponseDto ->
                selectedTag = tagData.code.orEmpty()
                if (args.isOffline) {
                    viewModel.fetchOfflineMerchants(
                        page = 0,
                        groupCode = args.groupCode,
                        tagCode = selectedTag
                    )
                } else {
                    brandsOnline(query = lastQuery, sendRequest = true)
                }
            }
        )
        binding?.rvTag?.adapter = brandsTagAdapter
        // endregion

        // region Banner
        customerClubSliderAdapter = CustomerClubSliderAdapter(clickItem = { item: BannerResponseDto ->
        })
        binding?.bannerSlider?.adapter = customerClubSliderAdapter
        binding?.bannerSlider?.let {
            // Fades pages by their offset: alpha = 1 - |position|. A centered page (0) is opaque,
            // one half a page away (0.5) is half transparent, and one a full page away (1) is
            // invisible.
            setSliderTransformer(
                sliderView = it,
                sliderTransformers = { page: View, position: Float ->
                    page.alpha = 1 - abs(position)
                }
            )
        }
        binding?.indicator?.let { indicator ->
            indicator.setViewPager2(binding!!.bannerSlider)
        }
        // endregion

        // region Tags
        if (viewModel.tags.isNullOrEmpty()) viewModel.fetchTags() else {
            allTags.clear()
            viewModel.tags?.let { allTags.addAll(it) }
            viewModel.tags?.let { brandsTagAdapter.submit(it) }
        }
        // endregion

        // Set brands adapter
        if (!args.isOffline) {
            configureBrandsOnline()
            // Fetch banner
            if (viewModel.onlineBanners.isNullOrEmpty()) {
                // get banner for online
                viewModel.fetchBanners("ONLINE_MERCHANT")
            } else {
                when {
                    viewModel.onlineBanners.isNullOrEmpty() -> {
                        binding?.bannerSlider?.hide()
                        binding?.indicator?.hide()
                    }

                    else -> {
                        // Cached banners are shown directly, with no new request.
                        viewModel.onlineBanners?.let { bannerList ->
                            customerClubSliderAdapter.submit(bannerList)
                        }
                    }
                }
            }


            binding?.searchViewLayout?.show()

            // Initial online load, using lastQuery as restored from saved state.
            brandsOnline(query = lastQuery, sendRequest = true)

            // Each text change shows the progress bar and restarts the search; brandsOnline
            // cancels the previous search first.
            binding?.searchView?.setOnQueryChangedListener {
                binding?.progressBar?.show()
                lastQuery = it?.toString()
                brandsOnline(query = lastQuery, sendRequest = true)
            }

        } else {

            // Get banner of offline merchants
            if (viewModel.offlineBanners.isNullOrEmpty()) {
                // get banner for offline
                viewModel.fetchBanners(tag = "BRAND")
            } else {
                when {
                    viewModel.offlineBanners.isNullOrEmpty() -> {
                        binding?.bannerSlider?.hide()
                        binding?.indicator?.hide()
                    }

                    else -> {
                        viewModel.offlineBanners?.let { bannerList ->
                            customerClubSliderAdapter.submit(bannerList)
                        }
                    }
                }
            }

            brandsOfflineAdapter = BrandOfflineAdapter(
                { brandItem: OfflineMerchantItems ->
                    goToOfflineBrandDetails(brandItem)
                },
                args.merchantsIds
            )
            binding?.rvBrands?.adapter = brandsOfflineAdapter
            // The first offline page is 0, the same start a tag click uses.
            viewModel.fetchOfflineMerchants(
                page = 0,
                groupCode = args.groupCode,
                tagCode = selectedTag
            )
        }

        binding?.btnRemove?.setOnClickListener {
            // Empties the search text with submit set to false.
            binding?.searchView?.setQuery("", false)
        }

        if (args.isOffline) {
            // The cast requires rvBrands to use a LinearLayoutManager. The listener supplies the
            // next page number, and each page is requested with the current tag.
            binding?.rvBrands?.setOnScrollListener(object : EndlessScrollListener(binding?.rvBrands?.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int) {
                    viewModel.fetchOfflineMerchants(
                        page = page,
                        groupCode = args.groupCode,
                        tagCode = selectedTag
                    )
                }
            })
        } else {
            // In online mode, any scroll of the outer scroll view takes focus from the search box.
            binding?.nestedScroll?.viewTreeObserver?.addOnScrollChangedListener {
                binding?.searchView?.clearFocus()
            }
        }
    }

    /**
     * Shows the progress bar, cancels any earlier search, and collects the new PagingData flow on
     * the IO dispatcher. collectLatest drops work on an older PagingData when a newer one arrives.
     * The load-state job is restarted as well, keeping the progress bar visible only while a
     * refresh is loading.
     */
    private fun brandsOnline(query: String?, sendRequest: Boolean) {
        showLoading(true)
        searchJob?.cancel()
        searchJob = lifecycleScope.launch(Dispatchers.IO) {
            viewModel.searchBrands(
                searchQuery = query,
                tagCode = selectedTag,
                sendRequest = sendRequest
            ).collectLatest {
                brandsOnlineAdapter.submitData(it)
            }
        }
        loadStateJob?.cancel()
        loadStateJob = lifecycleScope.launch {
            brandsOnlineAdapter.loadStateFlow.collect { loadState ->
                showLoading(loadState.refresh is LoadState.Loading)
            }
        }
    }

    override fun configureObservers() {

        with(viewModel) {

            // Handle banner
            bannersLiveData.observe(viewLifecycleOwner) { dataList ->
                when {
                    dataList.isNullOrEmpty() -> {
                        binding?.bannerSlider?.hide()
                        binding?.indicator?.hide()
                    }

                    else -> {
                        customerClubSliderAdapter.submit(dataList)
                        binding?.indicator?.show()
                    }
                }
            }

            // Handle tags
            tagsLiveData.observe(viewLifecycleOwner) { tagItem ->
                allTags.clear()
                tagItem?.let { allTags.addAll(it) }
                tagItem?.let { brandsTagAdapter.submit(it) }
            }

            // Handle branch list
            offlineMerchantsLiveData.observe(viewLifecycleOwner) { offlineMerchantItem ->
                // Check a merchant is exist or not
                when {
                    // An empty result shows the empty-state view, and any other result shows the
                    // list. The adapter receives the list in both cases.
                    offlineMerchantItem.isEmpty() -> {
                        setEmptyState(isEmpty = true)
                    }
                    else -> {
                        setEmptyState(isEmpty = false)
                    }
                }

                brandsOfflineAdapter.submitList(offlineMerchantItem)
            }
        }
    }

    /**
     * Sets the search hint from the merchant type title and attaches the online adapter.
     */
    private fun configureBrandsOnline() {
        binding?.searchView?.hint = getString(R.string.merchants_search_hint, args.merchantTypeTitle)

        brandsOnlineAdapter = BranchAdapter(
            merchantClickListener = {
                goToOnlineBrandDetails(it)
            },
            myList = args.merchantsIds
        )
        binding?.rvBrands?.adapter = brandsOnlineAdapter

        // Only the mediator refresh state is checked. When mediator is null, no branch matches,
        // and the loading and error branches do nothing.
        brandsOnlineAdapter.addLoadStateListener { loadState ->
            when (loadState.mediator?.refresh) {
                is LoadState.Loading -> {

                }
                is LoadState.Error -> {

                }
                is LoadState.NotLoading -> {
                    when {
                        // After a finished refresh, zero items shows the empty state.
                        brandsOnlineAdapter.itemCount == 0 -> {
                            setEmptyState(isEmpty = true)
                        }

                        else -> {
                            setEmptyState(isEmpty = false)
                        }
                    }
                }
            }
        }
    }

    private fun goToOfflineBrandDetails(items: OfflineMerchantItems) {
        // An empty group code opens the details for all groups
        val groupCode = args.groupCode.ifEmpty { "all" }
        // id and title are asserted non-null, so an item missing either one throws instead of
        // navigating.
        val action = BrandsFragmentDirections.offlineBrandDetailsAction(
            args.merchantsIds,
            args.accountNumber,
            groupCode,
            items.id!!,
            items.title!!
        )
        // Navigation happens only while the binding exists.
        binding?.let { Navigation.findNavController(it.root).navigateSafe(action) }
    }

    private fun goToOnlineBrandDetails(item: MerchantListItemDto) {
        val action =
            BrandsFragmentDirections.onlineBrandDetailsAction(item.id)
        binding?.let { Navigation.findNavController(it.root).navigateSafe(action) }
    }

    private fun setEmptyState(isEmpty: Boolean) {
        // Always hides the progress bar first, since this runs once a load has produced a result.
        showLoading(isLoading = false)
        if (isEmpty) {
            binding?.emptyListStateViewLayout?.show()
            binding?.emptyView?.setState(EmptyListStateView.State.EMPTY)
            binding?.rvBrands?.hide()
        } else {
            binding?.emptyListStateViewLayout?.hide()
            binding?.rvBrands?.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Flags the view model, which outlives the view, that this fragment's view has been
        // destroyed.
        viewModel.isViewDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        // Pushes the merchant IDs to the view model on every resume, including returns from a
        // details screen.
        viewModel.updateMerchantsIds(args.merchantsIds)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.searchView?.let {
            // Stores the trimmed query under the key read back in onCreate, and only while the
            // search view exists.
            if (binding?.searchView?.query != null) {
                outState.putString("last_search_query", binding?.searchView?.query?.trim()?.toString())
            }
        }
    }

    /**
     * Show or hide loading
     *
     * @param isLoading [Boolean]: loading state
     */
    private fun showLoading(isLoading: Boolean) {
        binding?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Exposes the tag used by the next fetch.
     */
    fun getSelectedTag(): String {
        return selectedTag
    }

    // Method to set the currently selected tag
    fun setSelectedTag(tag: String) {
        // Only stores the tag. Nothing is fetched until a tag click, scroll or search runs.
        selectedTag = tag
    }

    companion object
}
