/*
 * Actions the branch listing screen sends to its view model: startup with args, a tapped branch
 * with its list position, a load-more request, and retry.
 */
package com.norvivel.tara.features.acceptors.branchlisting

import mvi.MviAction
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel

sealed interface BranchListingIntent : MviAction {
    data class ScreenStarted(
        val args: BranchListingArgs
    ) : BranchListingIntent

    data class BranchClicked(
        val item: NearestMerchantCardUiModel,
        val index: Int,
    ) : BranchListingIntent

    data object LoadMore : BranchListingIntent
    data object Retry : BranchListingIntent
}
