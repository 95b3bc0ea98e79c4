/*
 * One-shot navigation event that opens a brand profile for an acceptor id.
 */
package com.norvivel.tara.features.acceptors.mlp

import app.repository.NavigationEvent

sealed class MerchantListingUiNavigation : NavigationEvent {
    data class NavigateToBrandProfile(
        val acceptorId: Long
    ) : MerchantListingUiNavigation()
}
