/*
 * Copies a coroutine's debug details out of a DebugCoroutineInfoImpl into final fields, along with
 * the context passed in beside it. Every field is assigned once in the constructor. Later
 * reassignment of the impl's fields is therefore not seen here. Returned objects such as the
 * creation stack trace list are stored as given.
 */
package app.coroutines.debug;

import java.util.List;

import app.util.trace.CallerFrame;
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl;
import kotlinx.coroutines.debug.internal.StackTraceFrame;

public final class CoroutineInfoSnapshot {
  public final kotlin.coroutines.d context;
  public final long sequenceNumber;

  public final List<StackTraceElement> creationStackTrace;

  /**
   * Holds the impl's _state string as it was when the snapshot was built.
   */
  public final String _state;

  public final Thread lastObservedThread;

  public final Object lastObservedStackTrace;

  public final CallerFrame lastObservedFrame;

  public CoroutineInfoSnapshot(DebugCoroutineInfoImpl impl, kotlin.coroutines.d context) {
    this.context = context;
    StackTraceFrame stackTraceFrame = impl.a;
    this.sequenceNumber = impl.sequenceNumber;
    this.creationStackTrace = impl.getCreationStackTrace();
    this._state = impl._state;
    this.lastObservedThread = impl.lastObservedThread;
    this.lastObservedFrame = impl.getLastObservedFrame$kotlinx_coroutines_core();
    // Typed Object because that is what the impl's method returns.
    this.lastObservedStackTrace = impl.lastObservedStackTrace$kotlinx_coroutines_core();
  }
}
