package androidx.compose.foundation.gestures;

/**
 * Has no members of its own and holds no state.
 */
public final class T_2 {

    /**
     * Holds no state; every call goes straight to DragGestureDetectorKt.s.
     */
    public static final class t_2 implements xc.a_2 {
        @Override
        public final Object invoke() {
            return DragGestureDetectorKt.s();
        }
    }
}
