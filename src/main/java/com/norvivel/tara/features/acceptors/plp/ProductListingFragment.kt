/*
 * Hosts the product listing screen in a Compose fragment. Render syncs the toolbar title with
 * state, sends a ScreenStarted intent with the navigation arguments, and draws
 * ProductListingScreen. Navigation events come back through onNavigationEvent, where a product URL
 * is passed to PaymentLauncher and no NavDirections are returned.
 */
package com.norvivel.tara.features.acceptors.plp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseComposeFragment
import com.norvivel.tara.appUtilities.base.ToolbarMode
import app.payment.PaymentLauncher
import app.ui.util.setToolbarTitle

class ProductListingFragment :
    BaseComposeFragment<ProductListingViewModel, ProductListingUiState, ProductListingIntent, ProductListingUiNavigation>(
        false,
        true,
        toolbarMode = ToolbarMode.DynamicTitle
    ) {
    /**
     * Read lazily from the fragment's arguments Bundle through
     * ProductListingFragmentArgs.fromBundle.
     */
    private val args by navArgs<ProductListingFragmentArgs>()

    override fun onNavigationEvent(event: ProductListingUiNavigation): NavDirections? {
        // Exhaustive over the sealed class, so a new navigation subtype needs a branch here.
        return when (event) {
            is ProductListingUiNavigation.NavigateToProductUrl -> {
                // If the fragment has no context, the launch is skipped.
                context?.let {
                    PaymentLauncher.launch(
                        context = it,
                        url = event.url,
                    )
                }
                // Null means the base fragment performs no in-app navigation.
                null
            }
        }
    }

    @Composable
    override fun Render(
        state: ProductListingUiState,
        onAction: (ProductListingIntent) -> Unit,
    ) {
        // Keyed on the title, so the toolbar is set again only when the title changes.
        LaunchedEffect(state.title) {
            setToolbarTitle(state.title)
        }

        // Runs on first composition and again only if listingArgs changes.
        LaunchedEffect(args.listingArgs) {
            onAction(
                ProductListingIntent.ScreenStarted(
                    args = args.listingArgs
                )
            )
        }

        ProductListingScreen(
            modifier = null,
            state = state,
            onAction = onAction::invoke,
        )
    }
}
