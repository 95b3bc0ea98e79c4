/*
 * Builds the directions from the acceptor product search to its price and sort dialogs and to a
 * product's details. Only the details action carries an argument.
 */
package com.norvivel.tara.features.merchants.redesign.profile.products

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class AcceptorProductSearchFragmentDirections private constructor() {
    /**
     * The product id is nullable, and a null id is still written into the bundle under "id".
     */
    private data class ActionToProductDetailsFragment(val id: Long?) : NavDirections {
        override val actionId = R.id.action_acceptorProductSearchFragment_to_productDetailsFragment
        /**
         * The bundle is built anew each time arguments is read, from the id held by this data
         * class.
         */
        override val arguments get() = bundleOf("id" to id)
    }

    companion object {
        /**
         * The price and sort dialogs are reached by action id alone and receive no arguments.
         */
        fun actionAcceptorProductSearchFragmentToProductPriceSelectBottomDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_acceptorProductSearchFragment_to_productPriceSelectBottomDialog)

        fun actionAcceptorProductSearchFragmentToProductSortingSelectBottomDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_acceptorProductSearchFragment_to_productSortingSelectBottomDialog)

        fun actionAcceptorProductSearchFragmentToProductDetailsFragment(id: Long?): NavDirections = ActionToProductDetailsFragment(id)
    }
}
