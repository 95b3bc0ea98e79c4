/*
 * On each repeat of the looping animator, moves the indicator to the next colour and flags the
 * change. The fraction setter then paints that colour on the next frame.
 */
package ui.progressindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ColorCycleListener extends AnimatorListenerAdapter {

    public final LinearIndicatorAnimator target;

    public ColorCycleListener(LinearIndicatorAnimator linearIndicatorAnimator) {
        this.target = linearIndicatorAnimator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        LinearIndicatorAnimator linearIndicatorAnimator = this.target;
        int i2 = linearIndicatorAnimator.colorIndex;
        int[] iArr = linearIndicatorAnimator.spec.indicatorColors;
        // Wraps around: with three colours, index 2 becomes 0. The colours array must be
        // non-empty, or the modulo throws ArithmeticException.
        linearIndicatorAnimator.colorIndex = (i2 + 1) % iArr.length;
        linearIndicatorAnimator.colorChangePending = true;
    }
}
