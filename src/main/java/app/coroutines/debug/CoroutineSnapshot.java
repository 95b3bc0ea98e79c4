/*
 * Serializable holder that keeps only the coroutine's last observed stack trace, read from its
 * DebugCoroutineInfoImpl in the constructor.
 */
package app.coroutines.debug;

import java.io.Serializable;

import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.CoroutineId;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl;

public final class CoroutineSnapshot implements Serializable {

  /**
   * Typed Object, matching the impl method's return type, and never reassigned after construction.
   */
  public final Object stackTrace;

  public CoroutineSnapshot(DebugCoroutineInfoImpl impl, kotlin.coroutines.d context) {
    CoroutineId coroutineId = context.get(CoroutineId.Key);
    ContinuationInterceptor continuationInterceptor = context.get(ContinuationInterceptor.Key);
    if (continuationInterceptor != null) {
      continuationInterceptor.toString();
    }
    CoroutineName coroutineName = context.get(CoroutineName.Key);
    impl.getClass();
    Thread thread = impl.lastObservedThread;
    // lastObservedThread can be null, so both thread reads below are guarded against it.
    if (thread != null) {
      Thread.State state = thread.getState();
      if (state != null) {
        state.toString();
      }
    }
    Thread observedThread = impl.lastObservedThread;
    if (observedThread != null) {
      observedThread.getName();
    }
    // Taken once at construction, so later calls on the impl are not reflected here.
    this.stackTrace = impl.lastObservedStackTrace$kotlinx_coroutines_core();
  }
}
