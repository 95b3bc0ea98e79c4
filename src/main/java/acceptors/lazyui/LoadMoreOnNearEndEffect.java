/*
 * A two-argument coroutine body that, when run, reads a last-visible-index State and calls the
 * load-more function held in a second State if the index is zero or more. Both States are read at
 * run time, not captured as values, so each run sees their current index and callback. create
 * builds a fresh instance sharing the same two States, invoke builds one and runs its
 * invokeSuspend at once, and the body never suspends, finishing with Unit.
 */
package acceptors.lazyui;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   c = "com.norvivel.tara.features.acceptors.ui.LazyLoadMoreKt$LoadMoreOnNearEnd$3$1",
   f = "LazyLoadMore.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadMoreOnNearEndEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   // Read on each run; a negative value skips the callback.
   public final State<Integer> $lastVisibleIndex$delegate;
   // Each run calls whichever function this State holds at that moment.
   public final State<Function0<Unit>> $onLoadMore$delegate;

   public LoadMoreOnNearEndEffect(State<Integer> $lastVisibleIndex, State<? extends Function0<Unit>> $onLoadMore, Continuation<? super LoadMoreOnNearEndEffect> completion) {
      super(2, (Continuation) completion);
      this.$lastVisibleIndex$delegate = $lastVisibleIndex;
      this.$onLoadMore$delegate = (State<Function0<Unit>>) (State) $onLoadMore;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new LoadMoreOnNearEndEffect(this.$lastVisibleIndex$delegate, this.$onLoadMore$delegate, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadMoreOnNearEndEffect) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine is resumed with a failure result, before any work is done.
      ResultKt.throwOnFailure($result);
      // Index 0 or above triggers the load; -1 skips it.
      if (((Number) this.$lastVisibleIndex$delegate.getValue()).intValue() >= 0) {
         ((Function0)this.$onLoadMore$delegate.getValue()).invoke();
      }

      return Unit.INSTANCE;
   }
}
