/*
 * Creates the directions from the product search screen to the similar-acceptor graph, which takes
 * a tag key and whether the search is within that tag, and to a product's detail graph, which
 * takes its id.
 */
package com.norvivel.tara.features.merchants.redesign.search.redesign

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class SearchAcceptorFragmentDirections private constructor() {
    /**
     * The action's map is turned into a bundle by bundleOf each time arguments is read.
     */
    private data class Action(override val actionId: Int, val args: Map<String, Any?>) : NavDirections {
        override val arguments get() = bundleOf(*args.toList().toTypedArray())
    }

    companion object {
        fun actionSearchProductScreenToSimilarAcceptorNav(tagKey: String, isInTag: Boolean): NavDirections =
            Action(R.id.action_searchProductScreen_to_similarAcceptorNav, mapOf("tagKey" to tagKey, "isInTag" to isInTag))

        fun actionSearchProductScreenToProductDetailNav(productId: Long): NavDirections =
            Action(R.id.action_searchProductScreen_to_productDetailNav, mapOf("productId" to productId))
    }
}
