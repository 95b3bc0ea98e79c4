/*
 * Builds the navigation step from the shopping-center list to one center's details, carrying its
 * id.
 */
package com.norvivel.tara.features.acceptors.shoppingcenterlisting

import acceptors.ActionToShoppingCenterDetails
import androidx.navigation.NavDirections

class ShoppingCenterListingFragmentDirections private constructor() {
    companion object {
        fun actionToShoppingCenterDetails(id: Long): NavDirections = ActionToShoppingCenterDetails(id)
    }
}
