/*
 * Single-argument function that holds two animation specs and two single-argument callbacks around
 * a no-argument one. When invoked, it passes them all with the incoming value to h on
 * AnchoredDraggableState.Companion and returns that result.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;

public final class h implements xc.l {
    public final xc.l d;
    public final xc.a_2 e;
    public final AnimationSpec f;
    public final DecayAnimationSpec g;
    public final xc.l h;

    /**
     * The constructor takes the specs first, but invoke passes d and e before them and h just
     * before the value.
     */
    public h(AnimationSpec animationSpec, DecayAnimationSpec decayAnimationSpec, xc.l function1, xc.a_2 function0, xc.l secondFunction1) {
        this.d = function1;
        this.e = function0;
        this.f = animationSpec;
        this.g = decayAnimationSpec;
        h = secondFunction1;
    }

    @Override
    public final Object invoke(Object value) {
        DecayAnimationSpec decayAnimationSpec = this.g;
        xc.l secondFunction1 = h;
        return ((AnchoredDraggableState.Companion) null).h(d, e, f, decayAnimationSpec, secondFunction1, value);
    }
}
