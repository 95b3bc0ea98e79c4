/*
 * Defines the actions a merchant listing screen sends to its view model: starting with listing
 * args, loading more, retrying, and clicking a merchant card with its list position.
 */
package com.norvivel.tara.features.acceptors.mlp

import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import mvi.MviAction

sealed interface MerchantListingIntent : MviAction {
    data class ScreenStarted(val args: DynamicListingArgs) : MerchantListingIntent
    data object LoadMore : MerchantListingIntent
    data object Retry : MerchantListingIntent
    data class MerchantClicked(
        val item: MerchantCardUiModel,
        val index: Int
    ) : MerchantListingIntent
}
