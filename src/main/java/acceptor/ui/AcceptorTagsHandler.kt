/*
 * Applies tag data to the acceptor screen. Kind 0 fills the main tag strip and, when the
 * fragment's arguments hold a tag name, opens that category's filtered list directly; any other
 * kind shows or hides the restaurant-tag group.
 */
package acceptor.ui

import android.view.View
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

class AcceptorTagsHandler(private val fragment: AcceptorFragment, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val tags = p1 as List<TagItem>?
                fragment.tagSkeleton?.hide()
                // Only the first four tags go to the adapter: with 6 tags, 4 are shown, the label
                // counts 2 more and the more-tags holder appears. The list must be non-null here,
                // since the !! throws on null.
                fragment.tagAdapter.submitList(tags!!.take(4))
                (fragment.binding)?.labelMoreTags?.text = "${tags.size - 4} دسته بندی بیشتر"
                (fragment.binding)?.holderMoreTags?.visibility = if (tags.size > 4) View.VISIBLE else View.GONE
                fragment.moreTagViewModel.tags.clear()
                // The more-tag view model receives the fragment view model's tagsLocal, not the
                // list passed in, and tagsLocal must be non-null.
                fragment.moreTagViewModel.tags.addAll((fragment.viewModel).tagsLocal!!)
                // A tag key passed in the arguments opens that category directly
                fragment.arguments?.getString("name")?.let { tagName ->
                    tags.find { tag -> tag.key == tagName }?.let {
                        fragment.filteringViewModel.originalTagKey = it.key
                        fragment.filteringViewModel.merchantFilterRootType = "MERCHANT_CATEGORIES"
                        fragment.filteringViewModel.merchantFilterData = it.key
                        fragment.navigateToFilteredAcceptors(it.name)
                        fragment.resetFilters()
                        fragment.activity?.intent?.data = null
                        // With the arguments cleared, a later call finds no "name" and does not
                        // navigate again.
                        fragment.arguments = null
                    }
                }
            }

            else -> {
                // Null and empty are treated alike, and both hide the group.
                val restaurantTags = p1 as List<com.norvivel.tara.data.merchants.redesign.AcceptorListingItem>?
                if (restaurantTags.isNullOrEmpty())
                    (fragment.binding)?.groupRestaurantTag?.visibility = View.GONE
                else {
                    (fragment.binding)?.groupRestaurantTag?.visibility = View.VISIBLE
                    fragment.restaurantTagAdapter.submitList(restaurantTags)
                }
            }
        }
    }
}
