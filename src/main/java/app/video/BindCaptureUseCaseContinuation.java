/*
 * Holds the resume state of the suspendable bindCaptureUseCase of VideoCaptureFragment: the last
 * result, a step label and the fragment. Resuming it records the result and calls back into the
 * fragment's accessor with itself.
 */
package app.video;

import com.norvivel.tara.features.videoCapture.VideoCaptureFragment;

import app.util.trace.ContinuationImpl;
import app.util.trace.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   c = "com.norvivel.tara.features.videoCapture.VideoCaptureFragment",
   f = "VideoCaptureFragment.kt",
   l = {168},
   m = "bindCaptureUseCase"
)
public final class BindCaptureUseCaseContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final VideoCaptureFragment this$0;

   public BindCaptureUseCaseContinuation(VideoCaptureFragment fragment, Continuation<? super BindCaptureUseCaseContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = fragment;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit while keeping the lower bits lets the re-entered function tell a
      // resumption of this frame from a new call.
      this.label |= Integer.MIN_VALUE;
      return VideoCaptureFragment._access$bindCaptureUseCase(this.this$0, this);
   }
}
