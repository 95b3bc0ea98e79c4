/*
 * Each animator frame's value becomes the button's outerTrackAngle, and invalidate then redraws
 * the button with it; the animator must produce Float values or the cast throws.
 */
package animation

import android.animation.ValueAnimator
import com.norvivel.tara.appUtilities.util.ui.components.button.ElevatedTaraIconButton

class IconButtonAnimationListener(val button: ElevatedTaraIconButton):
        ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {

        val animatedValue = (animation.animatedValue as Float)
        button.outerTrackAngle = animatedValue
        button.invalidate()
    }
}
