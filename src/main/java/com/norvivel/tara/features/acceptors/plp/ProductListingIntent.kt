/*
 * Actions the listing screen sends to its ViewModel. ScreenStarted carries the navigation
 * arguments, ProductClicked carries a card with an index, and Retry and LoadMore carry no data.
 */
package com.norvivel.tara.features.acceptors.plp

import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import mvi.MviAction

sealed interface ProductListingIntent : MviAction {
    data class ScreenStarted(
        val args: DynamicListingArgs
    ) : ProductListingIntent

    data class ProductClicked(val item: ProductCardUiModel, val index: Int) : ProductListingIntent

    data object Retry : ProductListingIntent

    data object LoadMore : ProductListingIntent
}
