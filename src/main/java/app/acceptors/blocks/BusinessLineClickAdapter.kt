/*
 * Fixes a business-line item's index into a two-argument click callback, so callers can pass a
 * one-argument item handler.
 */
package app.acceptors.blocks

import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel

class BusinessLineClickAdapter(
    private val index: Int,
    private val onItemClick: (BusinessLineUiModel, Int) -> Unit,
) : Function1<BusinessLineUiModel, Unit> {
    override fun invoke(item: BusinessLineUiModel) {
        onItemClick(item, index)
    }
}
