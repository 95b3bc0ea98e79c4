/*
 * Shows the merchant listing screen inside a Compose fragment: it passes its navigation argument
 * to the view model, keeps the toolbar title in step with the state title, and maps navigation
 * events to destinations.
 */
package com.norvivel.tara.features.acceptors.mlp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import app.merchant.listing.BrandProfileNavAction
import app.ui.util.setToolbarTitle
import com.norvivel.tara.appUtilities.base.BaseComposeFragment
import com.norvivel.tara.appUtilities.base.ToolbarMode

class MerchantListingFragment :
    BaseComposeFragment<MerchantListingViewModel, MerchantListingUiState, MerchantListingIntent, MerchantListingUiNavigation>(
        false,
        true,
        ToolbarMode.DynamicTitle
    ) {

    val args by navArgs<MerchantListingFragmentArgs>()

    override fun onNavigationEvent(event: MerchantListingUiNavigation): NavDirections =
        when (event) {
            is MerchantListingUiNavigation.NavigateToBrandProfile ->
                BrandProfileNavAction(event.acceptorId)
        }

    @Composable
    override fun Render(
        state: MerchantListingUiState,
        onAction: (MerchantListingIntent) -> Unit
    ) {
        // Keyed on the title, so the toolbar is updated only when the title changes and not on
        // every recomposition.
        LaunchedEffect(state.title) {
            setToolbarTitle(state.title)
        }

        // Keyed on the args object, so ScreenStarted is sent when Render first enters composition
        // and not again on each state update.
        LaunchedEffect(args.listingArgs) {
            onAction(MerchantListingIntent.ScreenStarted(args.listingArgs))
        }

        MerchantListingScreen(
            state,
            { intent -> onAction(intent) }
        )
    }
}
