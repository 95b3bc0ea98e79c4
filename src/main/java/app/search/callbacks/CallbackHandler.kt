/*
 * Dispatches one of several unrelated callbacks through a single two-argument function, chosen by
 * `kind`. Each branch casts `target`, `p1` and `p2` to the types it expects. Branch 0 reacts to a
 * result bundle on the search screen: it may clear a filter chip, then resets paging and search
 * state and asks the view model for page zero of products with a price range and an optional sort.
 * Branch 1 draws a one-line text label for the `target` string. The last branch shows the home
 * fragment's toolbar alarm.
 */
package app.search.callbacks

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import kotlinx.coroutines.CoroutineScope

/**
 * `kind` fixes the branch when the object is built. `target` must have the type that branch casts
 * it to, or invoke throws ClassCastException. Every kind other than 0, 1 and 2 falls to the last
 * branch.
 */
class CallbackHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kind 0: `p1` must be a String and `p2` a Bundle, but only the bundle is read. The
        // fragment's adapters and view models are changed directly.
        0 -> {
            val fragment = target as SearchAcceptorFragment
            val query = p1 as String
            val bundle = p2 as Bundle
            // Only a known value under "key_result" changes the filter chips. A missing key or any
            // other string goes straight to the reset below.
            bundle.getString("key_result")?.let { nombre ->
                when (nombre) {
                    "Reset Price" -> fragment.productFilterAdapter.currentList.firstOrNull { it.key == "price" }.apply {
                        this?.selected = false
                    }.run {
                        // `selected` is changed in place on an item that is already in
                        // `currentList` and the list is not resubmitted, so a full rebind is
                        // requested.
                        fragment.productFilterAdapter.notifyDataSetChanged()
                    }

                    "Reset Sort" -> fragment.productFilterAdapter.currentList.firstOrNull { it.key == "sorts" }.apply {
                        this?.selected = false
                    }.run {
                        fragment.productFilterAdapter.notifyDataSetChanged()
                    }

                    "Reset Tag" -> {
                        fragment.productFilterAdapter.currentList.firstOrNull { it.key == "tag" }.apply {
                            this?.selected = false
                        }
                        fragment.productFilterAdapter.currentList.firstOrNull { it.key == "price" }.apply {
                            this?.selected = false
                        }
                        fragment.productFilterAdapter.notifyDataSetChanged()
                        fragment.viewModel.shouldInitPriceRange = true
                        fragment.productFilterSharedViewModel.selectedMinAmount = null
                        fragment.productFilterSharedViewModel.selectedMaxAmount = null
                    }
                }
            }
            // Every kind-0 call, whatever the bundle held, empties the product list. It marks the
            // next load as a new first search, clears all three last-page flags and sets both page
            // counters to zero.
            fragment.productAdapter.clearAll()
            fragment.viewModel.isFirstTime = true
            fragment.viewModel.isNewSearch = true
            fragment.viewModel.isAcceptorsLastPage = false
            fragment.viewModel.isProductsLastPage = false
            fragment.viewModel.isSuggestionsLastPage = false
            fragment.pageNumber = 0
            fragment.pageNumberResult = 0
            // A null or zero minimum becomes 1. For example, a `selectedMinAmount` of 0 produces
            // "price:1 TO ...".
            val minPrice = if (fragment.productFilterSharedViewModel.selectedMinAmount != null && fragment.productFilterSharedViewModel.selectedMinAmount != 0L) {
                fragment.productFilterSharedViewModel.selectedMinAmount!!
            } else 1L
            // A null maximum becomes 100000000000. With no amounts chosen, the range string is
            // therefore "price:1 TO 100000000000".
            val maxPrice = if (fragment.productFilterSharedViewModel.selectedMaxAmount != null) {
                fragment.productFilterSharedViewModel.selectedMaxAmount!!
            } else 100000000000

            // For a non-empty sort value s, the sort argument is "price<ORDER=s>", so a sort of
            // "asc" gives "price<ORDER=asc>". With an empty sort, the call below leaves the sort
            // argument out.
            if (fragment.productFilterSharedViewModel.sort.isNotEmpty()) {
                fragment.viewModel.getProducts(
                    fragment.productAdapter.items.size,
                    fragment.lastQuery,
                    fragment.pageNumberResult,
                    "price:$minPrice TO $maxPrice",
                    "price<ORDER=" + (fragment.productFilterSharedViewModel.sort + ">"),
                    fragment.productFilterSharedViewModel.secondaryTagKey
                )
            } else {
                fragment.viewModel.getProducts(
                    fragment.productAdapter.items.size,
                    fragment.lastQuery,
                    fragment.pageNumberResult,
                    "price:$minPrice TO $maxPrice",
                    tagKey = fragment.productFilterSharedViewModel.secondaryTagKey
                )
            }
            // `invoke` returns Any?, so each branch yields an explicit value.
            Unit
        }

        // Kind 1: `target` is the label text. `p1` and `p2` must be the Composer and the changed
        // flags that the Compose runtime passes to a composable.
        1 -> {
            val item = target as String
            val composer = p1 as Composer
            val changed = p2 as Int
            // Draws a single line with 4dp horizontal and 2dp vertical padding and white 10sp
            // text, showing a fixed prefix followed by `item`.
            val content = @Composable {
                Text(
                    text = "\u062a\u0627 \u066a$item",
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                    maxLines = 1,
                    style = AcceptorTypography.regular(10.sp, Color.White),
                )
            }
            // A composable lambda runs as a function of (Composer, changed flags)
            (content as (Composer, Int) -> Unit)(composer, changed)
            Unit
        }

        2 -> {
            // Compose's text field context menu: its state and items are internal to the library,
            // which runs the menu action itself.
            target as CoroutineScope
        }

        else -> {
            // Fallback branch: `p1` and `p2` must still cast to String and Bundle, although only
            // the fragment is used.
            val fragment = target as NewHomeFragment
            val requestKey = p1 as String
            val llave = p2 as Bundle
            fragment.showToolbarAlarm()
            Unit
        }
    }
}
