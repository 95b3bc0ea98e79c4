/*
 * Wraps the action to shopping center details, built from a shopping center id, as NavDirections
 * for the list screen.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter

import acceptors.ActionToShoppingCenterDetails
import androidx.navigation.NavDirections

class ShoppingCenterListFragmentDirections private constructor() {
    companion object {
        fun actionShoppingCenterListToShoppingCenterDetails(id: Long): NavDirections = ActionToShoppingCenterDetails(id)
    }
}
