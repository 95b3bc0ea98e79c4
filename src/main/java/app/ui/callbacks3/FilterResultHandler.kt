package app.ui.callbacks3

import android.os.Bundle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import io.appmetrica.analytics.AppMetrica

/**
 * Fragment-result callback chosen by kind. For kind 0, owner must be an
 * AcceptorProductSearchFragment, first is the request key and second is the result Bundle. Any
 * other kind passes its arguments to SnapshotStateObserver.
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
                // Any other "key_result", or a missing one, marks no chip and sends no event, but
                // the products below are still reloaded.
                bundle.getString("key_result").let {
                    if (it == "Apply Price") {
                        productFilterAdapter.currentList.find { option -> option.key == "price" }?.isSelected = true
                        productFilterAdapter.notifyDataSetChanged()
                        // priceFrom and priceTo are asserted non-null, so both must be set before
                        // "Apply Price" arrives or this throws.
                        AppMetrica.reportEvent("store_profile_products_${if (currentState == "plp") "listt" else "search"}_price_filter_applied",
                            hashMapOf("merchant_id" to args.merchantId, "price_from" to sharedViewModel.priceFrom!!, "price_to" to sharedViewModel.priceTo!!))
                    } else if (it == "Apply Sort") {
                        productFilterAdapter.currentList.find { option -> option.key == "sorts" }?.isSelected = true
                        productFilterAdapter.notifyDataSetChanged()
                        AppMetrica.reportEvent("store_profile_products_${if (currentState == "plp") "listt" else "search"}_sort_applied",
                            hashMapOf("merchant_id" to args.merchantId, "sort_item_title" to sharedViewModel.sortTitle))
                    }
                }
                // A missing or zero lower bound falls back to 1; a missing upper bound to a large default
                val filterFrom = if (sharedViewModel.priceFrom != null) if (sharedViewModel.priceFrom != 0L) sharedViewModel.priceFrom!! else 1 else 1
                // Example: priceFrom 0 and priceTo null give the filter "price:1 TO 100000000000".
                val filterTo = if (sharedViewModel.priceTo != null) sharedViewModel.priceTo!! else 100000000000
                // An empty label is passed on as null.
                if (sharedViewModel.filterLabel.isNotEmpty()) loadProducts(
                    query = lastQuery ?: "",
                    filter = "price:$filterFrom TO $filterTo",
                    filterLabel = sharedViewModel.filterLabel
                ) else loadProducts(query = lastQuery ?: "", filter = "price:$filterFrom TO $filterTo", filterLabel = null)
                Unit
            }
            else -> SnapshotStateObserver.a(owner as SnapshotStateObserver, first as Set<Any?>?, second as Snapshot?)
        }
}
