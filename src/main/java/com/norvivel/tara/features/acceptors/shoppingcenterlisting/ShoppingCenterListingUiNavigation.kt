/*
 * The listing's only navigation event, which opens a center's details by its Long id.
 */
package com.norvivel.tara.features.acceptors.shoppingcenterlisting

import app.repository.NavigationEvent

sealed class ShoppingCenterListingUiNavigation : NavigationEvent {
    data class NavigateToShoppingCenterDetails(val id: Long) : ShoppingCenterListingUiNavigation()
}
