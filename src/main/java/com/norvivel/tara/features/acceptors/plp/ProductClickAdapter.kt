/*
 * Wraps a product callback so each click becomes a ProductListingIntent.ProductClicked that
 * carries the product and the position fixed at construction, then passes it to onClick.
 */
package com.norvivel.tara.features.acceptors.plp

import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel

class ProductClickAdapter(
    private val onClick: (ProductListingIntent) -> Unit,
    private val position: Int
) : (ProductCardUiModel) -> Unit {
    override fun invoke(product: ProductCardUiModel) {
        onClick(
            ProductListingIntent.ProductClicked(
                item = product,
                index = position
            )
        )
    }
}
