/*
 * Ties a circular reveal widget's drawing cache to an animation: the cache is built when the
 * animator starts and destroyed when it ends. Android's Animator also calls onAnimationEnd after a
 * cancel, so a cancelled reveal frees the cache too.
 */
package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget widget;

    public CircularRevealListener(CircularRevealWidget circularRevealCompatHelperImplGingerbread) {
        this.widget = circularRevealCompatHelperImplGingerbread;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.widget.destroyCircularRevealCache();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.widget.buildCircularRevealCache();
    }
}
