/*
 * Handles three results for the acceptor screen, picked by kind. Kind 0 shows the shopping-centre
 * group with its list, or hides it when the list is empty. Kind 1 turns a section's view-all tap
 * into filters and navigation. Any other kind does the same show-or-hide for the fashion tag list.
 */
package acceptor.ui

import app.analytics.reportBooleanEvent
import androidx.core.view.isVisible
import com.norvivel.tara.data.merchants.redesign.AcceptorSection
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

class AcceptorSectionListHandler(val fragment: AcceptorFragment, val kind: Int) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
  override fun invoke(p1: kotlin.Any?) : kotlin.Any? {
    when(kind) {
    0 -> {
        // the item type is whatever the adapter holds
        p1 as List<Nothing>?
        if (p1.isNullOrEmpty()) {
            fragment.binding?.groupShoppingCenter?.isVisible = false
        } else {
            fragment.binding?.groupShoppingCenter?.isVisible = true
            fragment.shoppingCenterAdapter.submitList(p1)
        }
    }
    1 -> {
        p1 as AcceptorSection
        // Filters are reset first so the root type and key set next are not cleared.
        fragment.resetFilters()
        fragment.filteringViewModel.merchantFilterRootType = p1.merchantFilterRootType
        fragment.filteringViewModel.key = p1.key.orEmpty()
        // A null title throws NullPointerException before navigation.
        val title = p1.title!!
        fragment.navigateToFilteredAcceptors(
            defaultText = title
        )
        // Only these three keys report an event; any other key, or null, reports nothing.
        when (p1.key) {
            "NEWEST" ->{
                reportBooleanEvent("store_newest_view_all_clicked")
            }
            "MOST_POPULAR" -> {
                reportBooleanEvent("store_popular_view_all_clicked")
            }
            "BEST" -> {
                reportBooleanEvent("store_top_view_all_clicked")
            }
        }
    }
    else -> {
        // the item type is whatever the adapter holds
        p1 as List<Nothing>?
        if (p1.isNullOrEmpty()) {
            fragment.binding?.groupFashionTag?.isVisible = false
        } else {
            fragment.binding?.groupFashionTag?.isVisible = true
            fragment.fashionTagAdapter.submitList(p1)
        }
    }
    }
    return Unit
  }

}
