/*
 * Hides the fragment's hint layout as soon as an animation starts, and calls the fragment's rotate
 * step when it ends, so the next flip begins only after this animation finishes.
 */
package com.norvivel.tara.features.auth.takePicture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideHintListener(private val fragment: IdCardPictureFragment) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        fragment.binding?.llHint?.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.rotate()
    }
}
