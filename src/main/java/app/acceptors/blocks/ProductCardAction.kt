/*
 * Turns a two-argument product callback into a one-argument one by always passing the index fixed
 * at construction.
 */
package app.acceptors.blocks

import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel

class ProductCardAction(
  @JvmField val index: Int,
  @JvmField val action: (ProductCardUiModel, Int) -> Unit
) : (ProductCardUiModel) -> Unit {
  override operator fun invoke(product: ProductCardUiModel) {
    action(product, index)
  }
}
