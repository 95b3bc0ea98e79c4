package app.acceptors.blocks

import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel

// Passes the clicked item on together with its index
class NearestMerchantCardClick(
    val index: Int,
    val onItemClick: (item: NearestMerchantCardUiModel, index: Int) -> Unit
) : Function1<NearestMerchantCardUiModel, Unit> {
    /**
     * The index is fixed at construction, so each card needs its own instance.
     */
    override fun invoke(item: NearestMerchantCardUiModel) = onItemClick(item, index)
}
