/*
 * Zero-argument lambda with no captured target. Kind 0 returns Unit.INSTANCE, kinds 1 and 2 return
 * the results of two library calls, and every other kind falls through to a third library call.
 */
package app.camera.capture;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.room.TriggerBasedInvalidationTracker;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DefaultLambdaProvider implements Function0 {
    public final int kind;

    public DefaultLambdaProvider(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return DragGestureDetectorKt.l();
            case 2:
                return LocalLifecycleOwnerKt.a();
            // Reached for 3 and for any other unmatched value, negatives included.
            default:
                return TriggerBasedInvalidationTracker.b();
        }
    }
}
