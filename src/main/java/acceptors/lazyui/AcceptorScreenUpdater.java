/*
 * Captures the arguments of one AcceptorScreen call and replays that call each time it is invoked
 * with a Composer, so the screen is composed again with the same state, enabled flag and action
 * callback. The untyped invoke unboxes the Composer and int, delegates to the typed overload and
 * returns Unit.
 */
package acceptors.lazyui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norvivel.tara.features.acceptors.AcceptorUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AcceptorScreenUpdater implements Function2 {
   public final AcceptorUiState $acceptorState;
   public final boolean $enabled;
   public final Function1 $onAction;
   public final int $$changed;

   public AcceptorScreenUpdater(AcceptorUiState acceptorState, boolean enabled, Function1 onAction, int changed) {
      this.$acceptorState = acceptorState;
      this.$enabled = enabled;
      this.$onAction = onAction;
      this.$$changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The int passed in is replaced: the stored flags get bit 1 set and go through
      // updateChangedFlags before reaching AcceptorScreen.
      changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      AcceptorScreenKt.AcceptorScreen(this.$acceptorState, this.$enabled, this.$onAction, composer, changed);
   }
}
