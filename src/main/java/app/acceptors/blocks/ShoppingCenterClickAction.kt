package app.acceptors.blocks

import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel

/**
 * Action when selecting a shopping center card.
 *
 * @property onClick Triggers when the shopping center is clicked.
 * @property center The shopping center reported on click.
 * @property position The position of the selected shopping center.
 */
class ShoppingCenterClickAction(
    val onClick: (ShoppingCenterCardUiModel, Int) -> Unit,
    val center: ShoppingCenterCardUiModel,
    val position: Int
    ) :
    (ShoppingCenterCardUiModel) -> Unit {
    /**
     * The argument is ignored. onClick always receives the center and position captured at
     * construction, whatever card is passed in.
     */
    override fun invoke(it: ShoppingCenterCardUiModel) {
        onClick(center, position)
    }
}
