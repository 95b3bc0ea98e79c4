/*
 * Item content as a class: invoke ignores both its scope and its index and always draws
 * BusinessLineItemSkeleton.
 */
package app.acceptors.blocks

import acceptor.ui.components.BusinessLineItemSkeleton
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class MerchantBusinessLinesItemsContent : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, p2: Int) {
        BusinessLineItemSkeleton()
    }
}
