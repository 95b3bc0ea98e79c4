/*
 * Handles result-side callbacks of the search fragment by kind. Kind 0 hides the result skeletons
 * and marks the fragment as filtering, but only while its state is result. Any other kind opens a
 * tapped merchant's product detail, then reports a MERCHANT_CLICK analytics event carrying the
 * search keyword, the brand and the id. Both return Unit.
 */
package app.search.callbacks

import com.norvivel.tara.data.merchants.redesign.search.ProductSearchAcceptorItem
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.webengage.sdk.android.WebEngage

class SearchResultHandler(
    val fragment: SearchAcceptorFragment,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val success = value as Boolean
                if (fragment.currentState == "result") {
                    fragment.acceptorTitleSkeleton?.hide()
                    fragment.acceptorSkeleton?.hide()
                    fragment.productAcceptorSkeleton?.hide()
                    // Setting this flag makes a later error in the state handler show full-screen
                    // rather than inline.
                    fragment.isFiltering = true
                }
            }
            else -> {
                val result = value as ProductSearchAcceptorItem
                fragment.openProductDetail(result)
                // A null last query is sent as an empty keyword.
                val query = fragment.lastQuery ?: ""
                // Brand and id are asserted non-null; a result missing either throws after the
                // detail has already opened, and no event is sent.
                val name = result.brand!!
                val id = result.id!!
                WebEngage.get().analytics().track(
                    "MERCHANT_CLICK",
                    java.util.HashMap<String, Any>().apply {
                        put("Search-Keyword", query)
                        put("Merchant-Name", name)
                        put("Merchant-ID", id)
                    }
                )
            }
        }
        return Unit
    }
}
