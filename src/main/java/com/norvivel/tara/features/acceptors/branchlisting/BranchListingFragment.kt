/*
 * Compose fragment for the branch listing: it passes its navigation args to the view model as
 * ScreenStarted, mirrors state.title into the toolbar, and renders BranchListingScreen.
 */
package com.norvivel.tara.features.acceptors.branchlisting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import app.ui.util.setToolbarTitle
import com.norvivel.tara.appUtilities.base.BaseComposeFragment
import com.norvivel.tara.appUtilities.base.ToolbarMode

class BranchListingFragment : BaseComposeFragment<BranchListingViewModel, BranchListingUiState, BranchListingIntent, BranchListingUiNavigation>(
    false,
    true,
    ToolbarMode.DynamicTitle
) {
    val args by navArgs<BranchListingFragmentArgs>()

    @Composable
    override fun Render(state: BranchListingUiState, onAction: (BranchListingIntent) -> Unit) {
        LaunchedEffect(state.title) {
            setToolbarTitle(state.title)
        }

        // Keyed on the args, so ScreenStarted fires when the content enters composition or the
        // args change, not on each recomposition.
        LaunchedEffect(args.branchListingArgs) {
            onAction(BranchListingIntent.ScreenStarted(args.branchListingArgs))
        }

        BranchListingScreen(
            state = state,
            onAction = onAction
        )
    }

    /**
     * Every navigation event maps to null, so none moves to another destination.
     */
    override fun onNavigationEvent(event: BranchListingUiNavigation): NavDirections? = null

}
