/*
 * Runs when the one-shot end animator finishes. It stops the looping animator and then tells the
 * registered Animatable2Compat callback that the drawable's animation has ended.
 */
package ui.progressindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final LinearIndicatorAnimator target;

    public AnimationEndListener(LinearIndicatorAnimator linearIndicatorAnimator) {
        this.target = linearIndicatorAnimator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        LinearIndicatorAnimator linearIndicatorAnimator = this.target;
        linearIndicatorAnimator.cancelAnimation();
        Animatable2Compat.AnimationCallback animationCallback = linearIndicatorAnimator.animationCallback;
        // The callback is null after clearAnimationCallback, so no notification is sent then.
        if (animationCallback != null) {
            animationCallback.onAnimationEnd(linearIndicatorAnimator.drawable);
        }
    }
}
