/*
 * Replays a loadMoreOnNearEndGrid call with the grid state, enabled flag, load-more callback and
 * flags captured at construction, whenever Compose hands it a Composer. The untyped invoke casts
 * and unboxes its arguments and forwards to the typed one.
 */
package acceptors.lazyui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyGridLoadMoreContent implements Function2 {
   public final LazyGridState gridState;
   public final boolean enabled;
   public final Function0<Unit> onLoadMore;
   public final int changed;

   public LazyGridLoadMoreContent(LazyGridState gridState, boolean enabled, Function0<Unit> onLoadMore, int changed) {
      this.gridState = gridState;
      this.enabled = enabled;
      this.onLoadMore = onLoadMore;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changedFlags) {
      this.invoke((Composer)composer, ((Integer)changedFlags).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changedFlags) {
      // changedFlags is ignored; the stored flags with bit 1 set, run through updateChangedFlags,
      // are sent instead.
      LazyLoadMoreKt.loadMoreOnNearEndGrid(
          gridState,
          enabled,
          onLoadMore,
          composer,
          RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
   }
}
