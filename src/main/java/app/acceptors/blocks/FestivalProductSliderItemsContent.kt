/*
 * Gives lazy-list item content that draws FestivalProductCardSkeleton for every index and ignores
 * the index.
 */
package app.acceptors.blocks

import acceptor.ui.components.FestivalProductCardSkeleton
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun FestivalProductSliderItemsContent(): @Composable LazyItemScope.(Int) -> Unit = {
    run {
        FestivalProductCardSkeleton()
    }
}
