/*
 * Draws one cell of a lazy product grid: invoke receives the item scope, cell index, composer and
 * change bits, completes the bits, then either skips or draws a full-width ProductCard for
 * products[index] with a remembered click adapter.
 */
package app.acceptors.listing

import acceptor.ui.components.ProductCard
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.norvivel.tara.features.acceptors.plp.ProductClickAdapter
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel

class ProductCardGridItem(
    val products: List<ProductCardUiModel>,
    val onProductClick: (ProductCardUiModel) -> Unit,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        var currentChanged = changed

        // Scope bits: if the caller left 0b0110 zero, 4 marks a new scope and 2 the same one; the
        // index bits 0b00110000 below use 32 and 16 the same way.
        if (changed and 0b0110 == 0) {
            currentChanged = currentChanged or if (composer.changed(scope)) 4 else 2
        }

        if (changed and 0b00110000 == 0) {
            currentChanged = currentChanged or if (composer.changed(index)) 32 else 16
        }

        // Only when the caller set 0b10000000 and both scope and index are unchanged, 128 + 2 + 16
        // = 0b10010010, is the first argument false, so the composer may skip the cell.
        if (composer.shouldExecute(currentChanged and 0b10010011 != 0b10010010, currentChanged and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1942245546,
                    currentChanged,
                    -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)",
                )
            }

            // index must lie within products, or this throws.
            val product = products[index]

            composer.startReplaceGroup(-1176348147)

            val selectedItemIndex = index
            val onClick = onProductClick

            // Index bits 32 force a new adapter; with 16 the index is not checked at all, so only
            // a changed onClick replaces the adapter.
            val shouldReplaceClickHandler =
                composer.changed(onClick) or
                    ((((currentChanged and 0b01110000) xor 0b00110000) > 32 &&
                        composer.changed(selectedItemIndex)) ||
                        (currentChanged and 0b00110000 == 32))

            var clickHandler = composer.rememberedValue()

            // Composer.Empty marks the first pass through this group, when an adapter must be
            // created.
            if (shouldReplaceClickHandler || clickHandler == Composer.Empty) {
                clickHandler = ProductClickAdapter(onClick, selectedItemIndex)
                composer.updateRememberedValue(clickHandler)
            }

            ProductCard(
                product,
                clickHandler as ProductClickAdapter,
                Modifier.fillMaxWidth(),
                composer,
                0b0110000000,
            )

            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped cell keeps its previous output.
            composer.skipToGroupEnd()
        }
    }
}
