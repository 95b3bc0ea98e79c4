package androidx.compose.foundation.gestures;

/**
 * Holds no state; every call goes straight to DragGestureDetectorKt.s.
 */
public final class t_2 implements xc.a_2 {
    @Override
    public final Object invoke() {
        return DragGestureDetectorKt.s();
    }
}
