/*
 * Lists merchant brands in one of two modes, chosen by the offline navigation argument, with a tag
 * strip and a banner slider above the list. Offline mode asks the view model for the next page
 * through loadOfflineMerchants as the RecyclerView nears its end. Online mode adds a debounced
 * search box and fetches further pages when the nested scroll view reaches its bottom. Tags,
 * banners and both merchant lists arrive through LiveData observers, and tags and banners already
 * cached in the view model are reused instead of reloaded. selectedTag, lastQuery and pageNumber
 * hold the shared query state that tag taps, searches and scroll paging read before each fetch.
 */
package com.norvivel.tara.features.merchants.brands

import a1.navigateSafe
import app.ui.util.hide
import ab.setPageChangeListener
import ab.setupToolbar
import app.ui.util.show
import app.ui.util.showMainToolbar as showToolbar
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView
import com.norvivel.tara.data.merchants.MerchantListItemDto
import com.norvivel.tara.data.merchants.OfflineMerchantItems
import com.norvivel.tara.data.tag.TagResponseDto
import com.norvivel.tara.databinding.FragmentBrandsBinding
import com.norvivel.tara.features.merchants.CustomerClubSliderAdapter
import com.norvivel.tara.production.R
import gb.EndlessRecyclerScrollListener
import kotlinx.coroutines.launch
import tb.ToolbarConfig
import va.BaseFragment
import zf.BrandsTagAdapter
import zf.BrandsViewModel
import zf.OfflineBrandDetailsAction
import zf.OnlineBrandDetailsAction

class MerchantsBrandsFragment :
    BaseFragment<BrandsViewModel, FragmentBrandsBinding>(FragmentBrandsBinding::inflate),
    ViewTreeObserver.OnScrollChangedListener{

    private val args: MerchantsBrandsFragmentArgs by navArgs()
    private val allTags = ArrayList<TagResponseDto>()
    /**
     * Page counter for online mode only; onScrollChanged increments it, while a new search or tag
     * resets it to 0.
     */
    var pageNumber: Int = 0
    /**
     * An empty string means no tag is selected, and it is passed to the view model as is.
     */
    var selectedTag = ""
    /**
     * Minimum gap between two online search requests; faster query changes are folded into one
     * delayed request.
     */
    private val debounceMillis = 700L
    private lateinit var brandsTagAdapter: BrandsTagAdapter
    private lateinit var brandsOfflineAdapter: BrandOfflineAdapter
    private lateinit var brandsOnlineAdapter: BrandOnlineAdapter
    private lateinit var customerClubSliderAdapter: CustomerClubSliderAdapter
    private var lastRequestTime: Long = 0L
    /**
     * True while a delayed search is posted, so at most one delayed request waits at a time.
     */
    private var pendingRefresh = false
    /**
     * Trimmed search text, restored from saved state and read by scroll paging so later pages keep
     * the same filter.
     */
    private var lastQuery: String? = null

    override fun configureObservers() = with(viewModel) {
        // An empty or null list hides both the slider and its indicator; a non-empty list fills
        // the slider and shows the indicator.
        banners.observe(viewLifecycleOwner) { banners ->
            if (banners.isNullOrEmpty()) {
                binding?.bannerSlider.hide()
                binding?.indicator.hide()
            } else {
                customerClubSliderAdapter.setItems(banners)
                binding?.indicator.show()
            }
        }
        tags.observe(viewLifecycleOwner) { tagList ->
            allTags.clear()
            if (tagList != null) {
                allTags.addAll(tagList)
            }
            tagList?.let {
                brandsTagAdapter.setItems(it)
            }
        }
        offlineMerchants.observe(viewLifecycleOwner) { merchantItems ->
            setEmptyState(merchantItems.isEmpty())
            brandsOfflineAdapter.submitList(merchantItems)
        }
        onlineSearchResult.observe(viewLifecycleOwner) { response ->
            response?.items?.let { brandsOnlineAdapter.items.addAll(it) }
            brandsOnlineAdapter.notifyDataSetChanged()
        }
    }

    override fun configureUI() {
        setupToolbar(
            ToolbarConfig(
                leftIcon = IconDefinition(R.drawable.ic_navigation_back, onIconClickListener = {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }), title = args.merchantTypeTitle, showDivider = false
            )
        )
        showToolbar()
        // Tapping a tag calls changedTag, which restarts loading from page 0 with the new tag.
        brandsTagAdapter = BrandsTagAdapter(::changedTag)
        binding?.rvTag?.adapter = brandsTagAdapter

        customerClubSliderAdapter = CustomerClubSliderAdapter(::openBannerLinkAddress)
        binding?.bannerSlider?.adapter = customerClubSliderAdapter
        binding?.bannerSlider?.setPageChangeListener { }
        // The indicator follows the slider's pages.
        binding?.let { it.indicator?.setViewPager2(it.bannerSlider) }

        // Reusing the view model's cached tags avoids a new load when the view is recreated.
        if (viewModel.cachedTags.isNullOrEmpty()) {
            viewModel.loadTags()
        } else {
            allTags.clear()
            allTags.addAll(viewModel.cachedTags.orEmpty())
            viewModel.cachedTags?.let {
                brandsTagAdapter.setItems(it)
            }
        }

        if (!args.offline) {
            configureBrandsOnline()
            // Cached online banners are shown directly; only when none are cached are they loaded,
            // with the "ONLINE_MERCHANT" key.
            if (viewModel.onlineBanners.isNullOrEmpty()) {
                viewModel.loadBanners("ONLINE_MERCHANT")
            } else {
                if (viewModel.onlineBanners.isNullOrEmpty()) {
                    binding?.bannerSlider.hide()
                    binding?.indicator.hide()
                } else {
                    viewModel.onlineBanners?.let{
                        customerClubSliderAdapter.setItems(it)
                    }
                }
            }
            binding?.searchViewLayout.show()
            // The first online page uses any query restored in onCreate, so a recreated screen
            // keeps its search.
            fetchOnlineMerchants(lastQuery, 0)
            binding?.searchView?.setOnQueryChangedListener(::filterList)
        } else {
            if (viewModel.offlineBanners.isNullOrEmpty()) {
                // Offline banners are loaded with the "BRAND" key when none are cached.
                viewModel.loadBanners("BRAND")
            } else {
                if (viewModel.offlineBanners.isNullOrEmpty()) {
                    binding?.bannerSlider.hide()
                    binding?.indicator.hide()
                } else {
                    viewModel.offlineBanners?.let{
                        customerClubSliderAdapter.setItems(it)
                    }
                }
            }
            brandsOfflineAdapter =
                BrandOfflineAdapter(
                    merchantsOfflineClickListener = ::goToOfflineBrandDetails, args.merchantsIds
                )
            binding?.rvBrands?.adapter = brandsOfflineAdapter
            // The first offline page is loaded with the current tag; later pages come from the
            // scroll listener below.
            viewModel.loadOfflineMerchants(0, args.groupCode, selectedTag)
        }

        binding?.btnRemove?.setOnClickListener {
            setSearchViewLayoutVisibility()
        }
        if (args.offline) {
            binding?.rvBrands?.apply {
                setOnScrollListener(
                    object : EndlessRecyclerScrollListener(layoutManager as LinearLayoutManager) {
                        override fun onLoadMore(currentPage: Int) {
                            viewModel.loadOfflineMerchants(currentPage, args.groupCode, selectedTag)
                        }
                    }
                )
            }
        } else {
            // Layout can run many times, so the fragment is removed before it is added, which
            // keeps a single scroll registration.
            binding?.nestedScroll?.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                view.viewTreeObserver.removeOnScrollChangedListener(this)
                view.viewTreeObserver.addOnScrollChangedListener(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same key that onSaveInstanceState writes.
        lastQuery = savedInstanceState?.getString("last_search_query")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.nestedScroll?.viewTreeObserver?.removeOnScrollChangedListener(this)
        // The flag lets the next fetchOnlineMerchants call bypass the remaining-results check
        // after the view is rebuilt.
        viewModel.viewDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, in both offline and online mode.
        viewModel.refreshOffline(args.merchantsIds)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.searchView?.query?.let { outState.putString("last_search_query", it.trim()) }
    }

    override fun onScrollChanged() {
        val view = binding?.nestedScroll ?: return

        // A diff of 0 means the bottom is reached, e.g. child bottom 2000, height 800, scrollY
        // 1200 gives 0 and loads the next page.
        val diff = (view.getChildAt(0).bottom - (view.height + view.scrollY))
        if (diff == 0) {
            pageNumber++
            fetchOnlineMerchants(lastQuery, pageNumber)
        }
    }

    private fun configureBrandsOnline() {
        binding?.searchView?.setHint(getString(R.string.merchants_search_hint, args.merchantTypeTitle))
        brandsOnlineAdapter = BrandOnlineAdapter { goToOnlineBrandDetails(it) }
        binding?.rvBrands?.adapter = brandsOnlineAdapter

    }

    private fun filterList(query: String? = null) {
        val trimmedQuery = query?.trim()
        // Clearing the query while still on page 0 changes nothing; once later pages are loaded,
        // an empty query resets and refetches.
        if(trimmedQuery.isNullOrEmpty() && pageNumber == 0) return
        lastQuery = trimmedQuery
        pageNumber = 0
        binding?.searchView?.apply {
            val currentTime = System.currentTimeMillis()
            val timeDiff = currentTime - lastRequestTime

            // For example, with the last request at t=0 and a change at t=300, 300 < 700, so a
            // fetch is posted 400 ms later. Further changes in that window only update lastQuery,
            // which the delayed fetch reads when it runs.
            if(timeDiff >= debounceMillis){
                lastRequestTime = currentTime
                fetchOnlineMerchants(lastQuery, 0)
            }else if(!pendingRefresh){
                val remaining = debounceMillis - timeDiff
                handler.postDelayed({
                    pendingRefresh = false
                    lastRequestTime = System.currentTimeMillis()
                    fetchOnlineMerchants(lastQuery, 0)
                }, remaining)
                pendingRefresh = true
            }
        }
    }

    private fun setSearchViewLayoutVisibility() {
        binding?.apply {
            searchViewLayout.hide()
            // Clears the tag highlight and the search text, then hides the search bar.
            rvTag.setTagsSelected("")
            searchView.clear()
        }
    }

    private fun fetchOnlineMerchants(searchQuery: String?, pageNo: Int) = with(viewModel) {
        val groupCode = args.groupCode
        // An empty group code is sent as "all".
        val code = groupCode.ifEmpty { "all" }

        // A page is requested while more results remain, or after the view was recreated
        if (viewModel.viewDestroyed || (pageNo+0) * 50 < viewModel.totalCount) {
            if (pageNo == 0) {
                // Page 0 starts a new result set, so the loading state is shown and old items are
                // dropped before the request.
                setLoading(true)
                brandsOnlineAdapter.items.clear()
            }
            scope.launch {
                fetchMerchants("all", code, pageNo, searchQuery, selectedTag)
            }
        }
    }

    private fun setEmptyState(show: Boolean) =
        with(binding) {
            // Any arriving offline result ends loading, whether empty or not.
            showLoading(false)
            if (show) {
                this?.emptyListStateViewLayout.show()
                this?.emptyView?.setState(EmptyListStateView.State.EMPTY)
                this?.rvBrands.hide()
            } else {
                this?.emptyListStateViewLayout.hide()
                this?.rvBrands.show()
            }
        }

    private fun goToOfflineBrandDetails(items: OfflineMerchantItems) {
        // id and title must be non-null, or the !! operators throw NullPointerException before
        // navigation.
        val action = OfflineBrandDetailsAction(
            args.merchantsIds,
            args.accountNumber,
            args.groupCode.ifEmpty { "all" },
            items.id!!,
            items.title!!
        )
        binding?.let {
            Navigation.findNavController(it.root).navigateSafe(action)
        }
    }

    private fun goToOnlineBrandDetails(merchant: MerchantListItemDto) {
        val action = OnlineBrandDetailsAction(merchant.id)
        binding?.let {
            Navigation.findNavController(it.root).navigateSafe(action)
        }
    }

    private fun changedTag(name: String? = null) {
        // A null tag is stored as an empty string. Both offline and online restart at page 0.
        selectedTag = name ?: ""
        if (!args.offline) {
            // Resetting the counter makes the next bottom-of-scroll fetch ask for page 1 again.
            pageNumber = 0
            fetchOnlineMerchants(lastQuery, 0)
        } else {
            viewModel.loadOfflineMerchants(0, args.groupCode, selectedTag)
        }
    }

    private fun showLoading(visibility: Boolean){
        if(!visibility) binding?.progressBar.hide() else binding?.progressBar.show()
    }

    companion object
}
