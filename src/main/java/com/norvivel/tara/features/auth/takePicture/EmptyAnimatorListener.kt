/*
 * Supplies an animator listener whose start and end callbacks do nothing, so attaching it adds no
 * behaviour.
 */
package com.norvivel.tara.features.auth.takePicture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EmptyAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
