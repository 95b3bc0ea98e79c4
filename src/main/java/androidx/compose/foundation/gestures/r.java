package androidx.compose.foundation.gestures;

import kotlin.Unit;

public final class r implements xc.a_2 {
    // Selects which function this instance forwards to.
    public final int d;

    public r(int i) {
        this.d = i;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return DragGestureDetectorKt.p();
            default:
                return Unit.INSTANCE;
        }
    }
}
