/*
 * Replays a loadMoreOnNearEnd call for a lazy list with the list state, enabled flag, threshold,
 * load-more callback and flags captured at construction. When Compose invokes it, the untyped
 * invoke unboxes the Composer and int and the typed invoke makes the call, returning Unit.
 */
package acceptors.lazyui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyListLoadMoreContent implements Function2 {
   public final LazyListState $listState;
   public final boolean $enabled;
   public final int $threshold;
   public final Function0<Unit> $onLoadMore;
   public final int $$changed;

   public LazyListLoadMoreContent(LazyListState listState, boolean enabled, int threshold, Function0 onLoadMore, int changed) {
      this.$listState = listState;
      this.$enabled = enabled;
      this.$threshold = threshold;
      this.$onLoadMore = onLoadMore;
      this.$$changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The incoming int is overwritten with the stored flags plus bit 1, after
      // updateChangedFlags.
      changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      LazyLoadMoreKt.loadMoreOnNearEnd(this.$listState, this.$enabled, this.$threshold, this.$onLoadMore, composer, changed);
   }
}
