/*
 * Continues the hint flip. When the shrinking animator ends, it starts the growing animator passed
 * in and sets the hint image to the card back at zero width. It then posts fadeInOutAnim to run
 * 1050 ms later.
 */
package com.norvivel.tara.features.auth.takePicture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler

import com.norvivel.tara.R

class RotateAnimatorListener(
    private val animator: ObjectAnimator,
    private val fragment: IdCardPictureFragment
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animator.start()
        fragment.binding?.captureHint?.setImageResource(R.drawable.ic_id_card_back)
        Handler().postDelayed(
            {
                fragment.fadeInOutAnim()
            },
            1000 + 50
        )
    }
}
