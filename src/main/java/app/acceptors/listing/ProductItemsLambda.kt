/*
 * Draws one full-width product card skeleton, ignoring both arguments, and fits wherever an item
 * lambda taking a value and an index is expected.
 */
package app.acceptors.listing

import acceptor.ui.components.ProductCardSkeleton
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ProductItemLambda4 : @Composable (Any, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: Any,
        p2: Int
    ) {
        ProductCardSkeleton(
            modifier = Modifier.fillMaxWidth()
        )
    }
}
