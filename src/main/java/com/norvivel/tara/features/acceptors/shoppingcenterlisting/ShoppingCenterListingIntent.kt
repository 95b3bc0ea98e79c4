/*
 * Actions the listing screen sends through onAction. ScreenStarted carries the navigation
 * argument, RetryClicked and LoadMore carry nothing, and ShoppingCenterClicked carries the tapped
 * card and its position.
 */
package com.norvivel.tara.features.acceptors.shoppingcenterlisting

import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import mvi.MviAction

sealed interface ShoppingCenterListingIntent : MviAction {
    data class ScreenStarted(val args: DynamicListingArgs) : ShoppingCenterListingIntent
    data object RetryClicked : ShoppingCenterListingIntent
    data object LoadMore : ShoppingCenterListingIntent
    data class ShoppingCenterClicked(val item: ShoppingCenterCardUiModel, val index: Int) :
        ShoppingCenterListingIntent
}
