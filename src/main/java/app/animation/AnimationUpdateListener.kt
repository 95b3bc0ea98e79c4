/*
 * Forwards each animation frame to one of two targets, chosen by type. Type 0 hands the animator
 * to CircleView, and any other type sets the current value as a ColorChangeAnimation colour.
 */
package app.animation

import android.animation.ValueAnimator
import com.norvivel.tara.appUtilities.util.ui.components.passwordview.CircleView
import com.norvivel.tara.appUtilities.util.ui.components.passwordview.animation.ColorChangeAnimation

class AnimationUpdateListener(
    val target: Any,
    val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                CircleView.applyAnimatedValue(target as CircleView, animator)
            }
            else -> {
                val colorAnimation = target as ColorChangeAnimation
                // The animator must produce Int values; any other value type makes this cast throw
                // ClassCastException.
                colorAnimation.setColor(animator.animatedValue as Int)
            }
        }
    }
}
