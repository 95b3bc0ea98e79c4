/*
 * Hosts the shopping-center listing as a Compose screen. Render sends ScreenStarted with the
 * navigation argument through onAction, then draws ShoppingCenterListingScreen with the current
 * state. onNavigationEvent turns the single navigation event into a details destination that
 * carries the center's id.
 */
package com.norvivel.tara.features.acceptors.shoppingcenterlisting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseComposeFragment
import com.norvivel.tara.appUtilities.base.ToolbarMode

class ShoppingCenterListingFragment :
    BaseComposeFragment<ShoppingCenterListingViewModel, ShoppingCenterListingUiState, ShoppingCenterListingIntent, ShoppingCenterListingUiNavigation>(
        false,
        true,
        ToolbarMode.Title(R.string.shoppingCenterList)
    ) {

    /**
     * Read lazily from the fragment arguments, so a missing or null listingArgs throws on first
     * access in Render, not when the fragment is created.
     */
    private val args: ShoppingCenterListingFragmentArgs by navArgs()

    @Composable
    override fun Render(
        state: ShoppingCenterListingUiState,
        onAction: (ShoppingCenterListingIntent) -> Unit
    ) {
        // Keyed on listingArgs, so recomposition does not resend ScreenStarted. It fires again
        // only when the argument value changes.
        LaunchedEffect(args.listingArgs) {
            onAction(ShoppingCenterListingIntent.ScreenStarted(args.listingArgs))
        }
        ShoppingCenterListingScreen(
            state = state,
            onAction = onAction
        )
    }

    override fun onNavigationEvent(event: ShoppingCenterListingUiNavigation): NavDirections {
        // The when is exhaustive over the sealed class, so adding a navigation subtype forces a
        // new branch here.
        return when (event) {
            is ShoppingCenterListingUiNavigation.NavigateToShoppingCenterDetails -> {
                ShoppingCenterListingFragmentDirections
                    .actionToShoppingCenterDetails(event.id)
            }
        }
    }
}
