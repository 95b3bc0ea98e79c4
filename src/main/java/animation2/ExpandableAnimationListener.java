/*
 * Sets field e of the given ExpandableTransformationBehavior to null when an animation ends.
 * Android also calls onAnimationEnd after a cancel, so the field is cleared in both cases.
 */
package animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableAnimationListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public ExpandableAnimationListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
        this.behavior = expandableTransformationBehavior;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.behavior.e = null;
    }
}
