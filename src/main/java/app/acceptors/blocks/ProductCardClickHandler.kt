package app.acceptors.blocks

import app.analytics.reportStoreBlockClicked
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel

// Reports the click for the block, then forwards the product
internal fun productCardClickHandler(
    block: AcceptorDynamicBlock,
    onProductClicked: (ProductCardUiModel) -> Unit
): (ProductCardUiModel, Int) -> Unit = { product, index ->
    reportStoreBlockClicked(block.title, block.position, block.blockType, block.componentType, index)
    onProductClicked(product)
}
