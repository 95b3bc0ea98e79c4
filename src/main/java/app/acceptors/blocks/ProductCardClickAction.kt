package app.acceptors.blocks

import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel

/**
 * Action when selecting a product card.
 *
 * @property onClick Triggers when a product card is clicked.
 * @property position The position passed along with the clicked product card.
 */
class ProductCardClickAction(
    val position: Int, val onClick: (ProductCardUiModel, Int) -> Unit
) :
    (ProductCardUiModel) -> Unit {
    /**
     * The position is fixed when the action is built, while the card comes from each call.
     */
    override fun invoke(it: ProductCardUiModel) {
        onClick(it, position)
    }
}
