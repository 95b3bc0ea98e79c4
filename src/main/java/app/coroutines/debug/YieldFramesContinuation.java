/*
 * Continuation object for DebugCoroutineInfoImpl's suspending yieldFrames. Its mutable fields
 * owner, frames, frame, result and label hold that function's state between suspensions. On
 * resumption, invokeSuspend records the result, marks label, and calls back into yieldFrames with
 * this continuation.
 */
package app.coroutines.debug;

import app.util.trace.CallerFrame;
import app.util.trace.ContinuationImpl;
import app.util.trace.DebugMetadata;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl;

import sequences.YieldScope;

@DebugMetadata(c = "kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl", f = "DebugCoroutineInfoImpl.kt", l = 167, m = "yieldFrames")
public final class YieldFramesContinuation extends ContinuationImpl {
  public DebugCoroutineInfoImpl owner;
  public YieldScope frames;
  public CallerFrame frame;
  public Object result;
  public int label;

  public final DebugCoroutineInfoImpl impl;

  public YieldFramesContinuation(
      final Continuation continuation,
      final DebugCoroutineInfoImpl impl
  ) {
    super(continuation);
    this.impl = impl;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // ORing in Integer.MIN_VALUE sets only the sign bit and leaves label's lower bits unchanged.
    this.label |= Integer.MIN_VALUE;
    // The two other arguments are passed as null. Whatever yieldFrames returns goes straight back
    // to the caller.
    return DebugCoroutineInfoImpl._access$yieldFrames(this.impl, null, null, this);
  }
}
