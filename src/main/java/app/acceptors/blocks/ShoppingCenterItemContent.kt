/*
 * Lazy-list item content that draws a shopping center card skeleton for every item, ignoring the
 * scope, index and change flags it receives.
 */
package app.acceptors.blocks

import acceptor.ui.components.ShoppingCenterCardSkeleton
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ShoppingCenterItemContent : (LazyItemScope, Int, Composer, Int) -> Unit {
  override operator fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int
  ) {
    ShoppingCenterCardSkeleton(null, composer, 0)
  }
}
