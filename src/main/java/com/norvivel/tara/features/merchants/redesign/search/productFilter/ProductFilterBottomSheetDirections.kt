/*
 * Creates the navigation directions from the product search's filter chips to the tag, price and
 * sort sheets. Each argument-carrying action packs its values into a bundle by key.
 */
package com.norvivel.tara.features.merchants.redesign.search.productFilter

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** From the product search's filter chips to the tag, price and sort sheets. */
class ProductFilterBottomSheetDirections private constructor() {
    /**
     * One data class serves every argument-carrying action here: the action id plus a key-to-value
     * map.
     */
    private data class Action(override val actionId: Int, val args: Map<String, Any?>) : NavDirections {
        /**
         * The map's pairs go through bundleOf. bundleOf throws for a value type a Bundle can't
         * hold, while the strings and nulls used here fit.
         */
        override val arguments get() = bundleOf(*args.toList().toTypedArray())
    }

    companion object {
        /**
         * The tag sheet gets its title, the result key it answers under and the current query.
         */
        fun filterProductsToTagSelectoer(title: String, resultKey: String, query: String): NavDirections =
            Action(R.id.action_searchAcceptorFragment_to_productFilterTagBottomSheet, mapOf("title" to title, "resultKey" to resultKey, "query" to query))

        fun actionFilterProductsToFilterPriceBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchAcceptorFragment_to_productFilterPriceBottomSheet)

        /**
         * The query may be null and is still put under "query".
         */
        fun filterProductsToProductSortBottomSheet(query: String?): NavDirections =
            Action(R.id.action_searchAcceptorFragment_to_productFilterSortBottomSheet, mapOf("query" to query))
    }
}
