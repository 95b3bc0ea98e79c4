/*
 * Shows online merchants as a banner slider above a paged list. configureUI sets the toolbar and
 * wires both adapters. It then fills the slider from the view model's cached banners, or asks it
 * to fetch them, and requests page 0. Each page from onlineBrandResult is appended and advances
 * pageNumber. An empty page ends paging by setting pageNumber to -1, so later scroll-to-bottom
 * events request nothing.
 */
package com.norvivel.tara.features.merchants.online

import android.view.View
import androidx.room.support.FragmentCallbackDispatcher
import app.callbacks4.FragmentCallback
import app.ui.callbacks4.AcceptorScreenContent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.format.AppUtils
import app.ui.util.PageSelectedListener
import app.ui.util.setToolbarConfig
import app.ui.util.show
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import com.norvivel.tara.databinding.FragmentOnlineMerchantsBinding
import com.norvivel.tara.features.merchants.BrandBannersSliderAdapter
import com.norvivel.tara.features.merchants.redesign.merchant.AcceptorsAdapter

class OnlineMerchantsFragment :
    BaseFragment<OnlineMerchantsViewModel, FragmentOnlineMerchantsBinding>(
        FragmentOnlineMerchantsBinding::inflate
    ) {
    private val navArgs by navArgs<OnlineMerchantsFragmentArgs>()
    /**
     * Next page to request. It starts at 0, rises by one per non-empty page, and becomes -1 after
     * an empty page.
     */
    var pageNumber: Int = 0

    lateinit var customerClubSliderAdapter: BrandBannersSliderAdapter

    /**
     * Always hides the progress bar. With show true it swaps the list for the empty-state layout;
     * otherwise it shows the list again.
     */
    private fun showEmptyState(show: Boolean) =
        EmptyListStateView.State.EMPTY.let { state ->
            binding?.progressBar?.visibility = View.GONE
            if (show) {
                binding?.emptyListStateViewLayout?.visibility = View.VISIBLE
                binding?.emptyView?.state = state
                binding?.rvBrands?.visibility = View.GONE
            } else {
                binding?.emptyListStateViewLayout?.visibility = View.GONE
                binding?.rvBrands?.visibility = View.VISIBLE
            }
        }

    private lateinit var acceptorAdapter: AcceptorsAdapter

    private fun fetchOnlineMerchants() {
        // A negative page means an earlier response was empty, so scroll events are ignored until
        // configureUI resets the counter.
        if (pageNumber < 0) return
        viewModel.getAllOnlineAcceptors(pageNumber)
    }

    override fun configureObservers() {
        viewModel.bannerResult.observe(viewLifecycleOwner) { FragmentCallback(this, 1)(it) }

        viewModel.onlineBrandResult.observe(viewLifecycleOwner) { allOnlineBrands ->
                        if (allOnlineBrands.isNotEmpty()) {
                            // Once pages 0 and 1 have arrived, the next scroll requests page 2.
                            pageNumber += 1
                            acceptorAdapter.submitData(allOnlineBrands)
                            // Checks every loaded item, not just this page, so the empty state
                            // shows only if nothing is loaded.
                            showEmptyState(acceptorAdapter.items.isEmpty())
                        } else {
                            pageNumber = -1
                            // A later empty page keeps the loaded items visible; only an empty
                            // first page shows the empty view.
                            if (acceptorAdapter.items.isEmpty())
                                binding?.let { bind ->
                                    bind.emptyListStateViewLayout.show()
                                    bind.emptyView.state = EmptyListStateView.State.EMPTY
                                }
                        }
        }
    }

    /**
     * Reads only the first element's value list and keeps entries typed "online" whose image
     * passes AppUtils.isValidUrl; null or empty input yields an empty list. For example, three
     * banners of which two are online with valid images yield those two.
     */
    fun getAllOnlineBanners(allBanners: List<BannerResponseDtoV2>?): List<BannerResponseDto> {
        val allOnlineBanners: MutableList<BannerResponseDto> = mutableListOf()
        if (allBanners.isNullOrEmpty()) {
            return allOnlineBanners
        }
        allBanners.first().value.forEach {
            if (it.type == "online" && AppUtils.isValidUrl(it.bannerImage)) {
                allOnlineBanners.add(it)
            }
        }
        return allOnlineBanners
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.firstTime = true
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_arrow_forward,
                    clickListener = { findNavController().popBackStack() }
                ),
                title = navArgs.merchantTypeTitle
            )
        )
        showMainToolbar()
        customerClubSliderAdapter =
            BrandBannersSliderAdapter { banner -> FragmentCallbackDispatcher(this, 4)(banner) }
        binding?.bannerSlider?.adapter = customerClubSliderAdapter
        binding?.bannerSlider?.registerOnPageChangeCallback(PageSelectedListener { })
        binding?.let { bind ->
            bind.indicator?.setViewPager2(bind.bannerSlider)
        }
        acceptorAdapter = AcceptorsAdapter { AcceptorScreenContent(this, 26)(it) }
        binding?.rvBrands?.adapter = acceptorAdapter
        pageNumber = 0

        val banners = viewModel.bannersLocal
        // The fetch runs only when the cache is null or empty. A cache with no online banners
        // leaves the slider empty and fetches nothing.
        if (!viewModel.bannersLocal.isNullOrEmpty()) {
            if (getAllOnlineBanners(banners).isNotEmpty()) {
                // The page indicator appears only for two or more online banners.
                if (getAllOnlineBanners(banners).size > 1)
                    binding?.indicator.show()
                customerClubSliderAdapter.submitData(
                    getAllOnlineBanners(banners)
                )
            }
        } else {
            viewModel.fetchBanners()
        }

        acceptorAdapter.clearEvent()
        // The first page is requested directly; later pages come through the scroll listener.
        viewModel.getAllOnlineAcceptors(pageNumber)
        binding?.nestedScroll?.setMyScrollChangeListener(object :
            TouchDetectableScrollView.ScrollBottomListener {
            override fun onScrollToBottom() {
                fetchOnlineMerchants()
            }
        })
    }
}
