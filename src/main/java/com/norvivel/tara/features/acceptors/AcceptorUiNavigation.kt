/*
 * Defines the navigation events that acceptor screens can request, as a sealed hierarchy
 * implementing NavigationEvent. Destinations that need no input are data objects; the others are
 * data classes carrying an id, a URL or listing arguments. Because the hierarchy is sealed, a when
 * over AcceptorUiNavigation can cover every event without an else branch.
 */
package com.norvivel.tara.features.acceptors

import com.norvivel.tara.features.acceptors.branchlisting.BranchListingArgs
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import app.repository.NavigationEvent

sealed class AcceptorUiNavigation : NavigationEvent {
    data object NavigateToMap : AcceptorUiNavigation()

    data object NavigateToSearch : AcceptorUiNavigation()

    data object NavigateToShoppingCenterList : AcceptorUiNavigation()

    data object NavigateToInstallments : AcceptorUiNavigation()

    data object NavigateToStoryPlayer : AcceptorUiNavigation()

    data object NavigateToDiscountOnboarding : AcceptorUiNavigation()

    data object NavigateToDiscountCodes : AcceptorUiNavigation()

    data object NavigateToMoreCategories : AcceptorUiNavigation()

    data class NavigateToShoppingCenterDetails(
        val id: Long
    ) : AcceptorUiNavigation()

    data class NavigateToProductUrl(
        val url: String
    ) : AcceptorUiNavigation()

    /**
     * When a caller omits from, it takes the literal value acceptor_tab.
     */
    data class NavigateToBrandProfile(
        val acceptorId: Long,
        val from: String = "acceptor_tab"
    ) : AcceptorUiNavigation()

    /**
     * The merchant, product and shopping center listing events all carry DynamicListingArgs, so
     * the subclass alone tells which listing to open.
     */
    data class NavigateToMerchantListing(
        val args: DynamicListingArgs
    ) : AcceptorUiNavigation()

    data class NavigateToProductListing(
        val args: DynamicListingArgs
    ) : AcceptorUiNavigation()

    data class NavigateToShoppingCenterListing(
        val args: DynamicListingArgs
    ) : AcceptorUiNavigation()

    data class NavigateToBranchListing(
        val args: BranchListingArgs
    ) : AcceptorUiNavigation()

    data class NavigateToBusinessLineUrl(
        val url: String
    ) : AcceptorUiNavigation()

    /**
     * All three fields are nullable, and nothing here requires any of them to be set.
     */
    data class OpenPaymentGateway(
        val redirectUrl: String?,
        val username: String?,
        val refNumber: String?
    ) : AcceptorUiNavigation()
}
