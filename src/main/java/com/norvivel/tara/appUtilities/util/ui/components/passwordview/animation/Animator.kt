/*
 * Plays one 300 ms animation on a view after a delay and then calls the listener. A shake moves
 * the view sideways through 0, 16, -16 and 8 px and back to 0, and a pop scales it to 1.4 and
 * back. The listener is also called when the animation is cancelled, because Android reports
 * onAnimationEnd after a cancel.
 */
package com.norvivel.tara.appUtilities.util.ui.components.passwordview.animation

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/** The slot animations of a PasswordView: a shake for a wrong entry, a pop for a right one. */
object Animator {
    fun interface AnimationEndListener {
        fun onAnimationEnd()
    }

    fun play(view: View, shake: Boolean, delay: Long, listener: AnimationEndListener) {
        val values = if (shake) arrayOf(PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, 16f, -16f, 8f, 0f))
        else arrayOf(PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.4f, 1f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.4f, 1f))
        ObjectAnimator.ofPropertyValuesHolder(view, *values).apply {
            duration = 300
            startDelay = delay
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = listener.onAnimationEnd()
            })
        }.start()
    }
}
