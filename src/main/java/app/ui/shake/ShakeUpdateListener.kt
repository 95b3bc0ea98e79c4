/*
 * Moves the animator's target view along a sine wave around startX on each animation frame.
 */
package app.ui.shake

import android.animation.ValueAnimator
import com.norvivel.tara.appUtilities.util.ui.components.passwordview.animation.ShakeAnimator
import kotlin.math.PI
import kotlin.math.sin

class ShakeUpdateListener(val shakeAnimator: ShakeAnimator, val startX: Float) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        val value = it.animatedValue as Float
        // With shakeCount 4 and a 0 to 1 value, x swings two full periods within ±shakeDistance/2
        // and ends at startX, since sin(4π) is 0.
        with(shakeAnimator) { targetView.x = sin(shakeCount * PI * value).toFloat() * shakeDistance / 2 + startX }
    }
}
