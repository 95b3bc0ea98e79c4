package app.acceptors.blocks

import acceptor.ui.components.FestivalProductCardSkeleton
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Indexed lazy-list item; every index draws the same card skeleton.
 */
class FestivalProductSliderItemsContent : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, p2: Int) {
        FestivalProductCardSkeleton()
    }
}
