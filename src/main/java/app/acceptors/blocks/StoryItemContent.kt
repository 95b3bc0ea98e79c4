/*
 * Lazy-list item content that shows a story skeleton for every item, ignoring the scope, index and
 * incoming change flags.
 */
package app.acceptors.blocks

import acceptor.ui.components.StoryItemSkeleton
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class StoryItemContent : (LazyItemScope, Int, Composer, Int) -> Unit {
  override operator fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int
  ) {
    StoryItemSkeleton(null, composer, 0)
  }
}
