package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.State;

import xc.a_2;

/**
 * Wraps one of two no-argument calls on a single captured target. classId 0 picks the first call,
 * and any other value picks the second.
 */
public final class C_2 implements a_2 {
    public final int d;
    public final Object e;

    public C_2(Object target, int classId) {
        this.d = classId;
        this.e = target;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                // Here the target must be a State. Otherwise the cast throws ClassCastException.
                return SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1$1.g((State) this.e);
            default:
                return SelectionManager_androidKt.h((SelectionManager) this.e);
        }
    }
}
