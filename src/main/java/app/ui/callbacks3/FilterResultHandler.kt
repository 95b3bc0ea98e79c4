/*
 * Handles the filter sheet's fragment result on the product search screen. For "Apply Price" or
 * "Apply Sort" it marks the matching filter chip selected, redraws the chip list and reports an
 * analytics event with the chosen values. It then reloads products with the current query, sort
 * and price range. Any other kind only performs type casts and returns Unit.
 */
package app.ui.callbacks3

import android.os.Bundle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import io.appmetrica.analytics.AppMetrica

/**
 * The owner must match the kind: an AcceptorProductSearchFragment for kind 0, a
 * SnapshotStateObserver otherwise.
 */
class FilterResultHandler(
    private val owner: Any,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> (owner as AcceptorProductSearchFragment).run {
                val requestKey = first as String
                val bundle = second as Bundle
                bundle.getString("key_result").let {
                    if (it == "Apply Price") {
                        // find takes the first option with that key. If there is none, the safe
                        // call skips the flag and only the redraw runs.
                        productFilterAdapter.currentList.find { option -> option.key == "price" }?.selected = true
                        // The selected flag is changed in place on an existing item, so a full
                        // redraw is requested rather than relying on a list diff.
                        productFilterAdapter.notifyDataSetChanged()
                        // The event name depends on currentState: "plp" gives the list name, and
                        // every other state gives the search name. The !! casts expect both
                        // amounts to be set when a price is applied.
                        AppMetrica.reportEvent("store_profile_products_${if (currentState == "plp") "listt" else "search"}_price_filter_applied",
                            hashMapOf<String, Any>("merchant_id" to args.acceptorId, "price_from" to sharedViewModel.selectedMinAmount!!, "price_to" to sharedViewModel.selectedMaxAmount!!))
                    } else if (it == "Apply Sort") {
                        productFilterAdapter.currentList.find { option -> option.key == "sorts" }?.selected = true
                        productFilterAdapter.notifyDataSetChanged()
                        AppMetrica.reportEvent("store_profile_products_${if (currentState == "plp") "listt" else "search"}_sort_applied",
                            hashMapOf<String, Any>("merchant_id" to args.acceptorId, "sort_item_title" to sharedViewModel.sortTitle))
                    }
                }
                // A missing or zero lower bound falls back to 1; a missing upper bound to a large default
                val filterFrom = if (sharedViewModel.selectedMinAmount != null) if (sharedViewModel.selectedMinAmount != 0L) sharedViewModel.selectedMinAmount!! else 1 else 1
                // For example, min null gives 1, min 0 gives 1, and min 500 with max null gives
                // "price:500 TO 100000000000".
                val filterTo = if (sharedViewModel.selectedMaxAmount != null) sharedViewModel.selectedMaxAmount!! else 100000000000
                // The screen's product query takes the sort and the filter, no filter label.
                getProductList(lastQuery ?: "", sharedViewModel.acceptorProductSort, "price:$filterFrom TO $filterTo")
                // The reload sits outside the let, so it also runs when key_result is missing or
                // unrecognised. A null lastQuery is sent as an empty string.
                Unit
            }
            // SnapshotStateObserver's own apply observer: no public member does it, nothing of the app creates it.
            else -> { owner as SnapshotStateObserver; first as Set<Any?>?; second as Snapshot?; Unit }
        }
}
