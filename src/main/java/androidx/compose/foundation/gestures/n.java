/*
 * Default BringIntoViewSpec behavior that ignores the receiver. a asks the companion to compute a
 * scroll distance from the three floats, and b returns the companion's default scroll animation
 * spec.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationSpec;

public final class n {
    // Reading the companion makes sure BringIntoViewSpec is initialized.
    static {
        BringIntoViewSpec.Companion companion = BringIntoViewSpec.Companion_2;
    }

    public static final float a(BringIntoViewSpec bringIntoViewSpec, float f, float size, float f2) {
        return BringIntoViewSpec.Companion_2.defaultCalculateScrollDistance$foundation_release(f, size, f2);
    }

    @gc.a_2
    public static final AnimationSpec b(BringIntoViewSpec bringIntoViewSpec) {
        return BringIntoViewSpec.Companion_2.getDefaultScrollAnimationSpec$foundation_release();
    }

    /**
     * c takes no arguments and has an empty body.
     */
    @gc.a_2
    public static void c() {
    }
}
