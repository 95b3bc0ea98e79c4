/*
 * Drives two parts of the acceptor screen, selected by kind. Kind 0 lays out up to two promotional
 * banners: it sorts them with the fragment's priority comparator, then shows, loads with rounded
 * corners and wires a throttled click for the first two. Any other kind handles a category tag
 * click by reporting it, writing the tag into the filtering view model and opening the filtered
 * list.
 */
package acceptor.ui

import android.view.View
import app.analytics.reportTitledIdEvent
import app.dispatch.NavigationDispatchLambda
import app.merchant.listing.MerchantClickRouter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.glide.loadImage
import app.ui.util.setSafeOnClickListener as setThrottledClick
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

class BannerPairHandler(private val fragment: AcceptorFragment, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val banners = p1 as List<BannerItem>?
                if (banners.isNullOrEmpty()) {
                    return
                }
                val sortedBanners = banners.sortedWith(AcceptorFragment.BannerPriorityComparator())
                val firstBanner = sortedBanners[0]
                // A single banner fills the first slot only.
                val secondBanner = sortedBanners.getOrNull(1)
                // Visibility is only switched on here, never off; a banner whose disabled flag is
                // null or true keeps the view's current visibility. Its image is still loaded and
                // its click still attached.
                if (firstBanner.disabled == false) {
                    fragment.binding?.imgBanner1?.visibility = View.VISIBLE
                }
                if (secondBanner?.disabled == false) {
                    fragment.binding?.imgBanner2?.visibility = View.VISIBLE
                }
                fragment.binding?.imgBanner1.loadImage(
                    firstBanner.imageUrl, 0, fragment.context, RequestOptions().transform(
                        RoundedCorners(fragment.resources.getDimensionPixelSize(R.dimen.dp8))
                    )
                )
                if (secondBanner != null) fragment.binding?.imgBanner2.loadImage(
                    secondBanner.imageUrl, 0, fragment.context, RequestOptions().transform(
                        RoundedCorners(fragment.resources.getDimensionPixelSize(R.dimen.dp8))
                    )
                )
                // Both clicks use an interval of 1000, and each slot gets its own handler built
                // with its own banner.
                fragment.binding?.imgBanner1?.setThrottledClick(1000, MerchantClickRouter(7, fragment, firstBanner))
                if (secondBanner != null) fragment.binding?.imgBanner2?.setThrottledClick(1000, NavigationDispatchLambda(6, fragment, secondBanner))
            }

            else -> {
                val item = p1 as TagItem
                // The tag id is converted to Int for the analytics call. The same three filter
                // fields and the same navigate-then-reset calls appear in the deep-link path of
                // AcceptorTagsHandler.
                reportTitledIdEvent(item.id.toInt(), "store_category_clicked", item.name)
                fragment.filteringViewModel.originalTagKey = item.key
                fragment.filteringViewModel.merchantFilterRootType = "MERCHANT_CATEGORIES"
                fragment.filteringViewModel.merchantFilterData = item.key
                fragment.navigateToFilteredAcceptors(item.name)
                fragment.resetFilters()
            }
        }
    }
}
