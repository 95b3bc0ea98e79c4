/*
 * The only navigation event the listing emits; the fragment opens its URL through PaymentLauncher.
 */
package com.norvivel.tara.features.acceptors.plp

import app.repository.NavigationEvent

sealed class ProductListingUiNavigation : NavigationEvent {
    data class NavigateToProductUrl(val url: String) : ProductListingUiNavigation()
}
