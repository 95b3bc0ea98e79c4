package app.acceptors.blocks

import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel

// Forwards a merchant card click together with the card's fixed index
internal class MerchantCardClickAdapter(
    private val index: Int,
    private val action: (MerchantCardUiModel, Int) -> Unit
) : (MerchantCardUiModel) -> Unit {
    /**
     * The index is fixed at construction, not taken from the clicked item.
     */
    override fun invoke(item: MerchantCardUiModel) {
        action(item, index)
    }
}
