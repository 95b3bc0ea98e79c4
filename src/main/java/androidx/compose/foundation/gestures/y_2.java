/*
 * Stateless no-argument function that returns the result of DragGestureDetectorKt.m().
 */
package androidx.compose.foundation.gestures;

public final class y_2 implements xc.a_2 {
    @Override
    public final Object invoke() {
        return DragGestureDetectorKt.m();
    }
}
