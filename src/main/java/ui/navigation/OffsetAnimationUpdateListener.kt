/*
 * Drives one selection move on a curved navigation view: each frame it applies the animated OFFSET
 * and CENTER_X, then works out which item the moving curve is crossing. On that item it starts
 * destination, source or intermediate animations.
 */
package ui.navigation

import android.animation.ValueAnimator
import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.CurvedBottomNavigationView
import kotlin.math.abs

/**
 * A listener that updates the curve offset, the center X and the item animations while the selection moves.
 */
class OffsetAnimationUpdateListener(
    val animator: ValueAnimator,
    val curvedView: CurvedBottomNavigationView,
    val destinationOffset: Int,
    val halfDuration: Long,
    val stepDuration: Long,
    val incrementally: Boolean,
    val targetIndex: Int,
    val animationDuration: Long,
    val animationMode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val curvedView = curvedView
        val offset = animator.getAnimatedValue("OFFSET") as Int
        curvedView.updateCurveOffset(offset, destinationOffset)
        curvedView.invalidate()
        curvedView.centerX =
            animator.getAnimatedValue("CENTER_X") as Float
        // Working example: with halfDuration 300, stepDuration 100 and fraction 0.5, the value is
        // 250, so step is 2; at fraction 0 step is already 1.
        val animationCurrent =
            (animation.animatedFraction * halfDuration + stepDuration).toFloat()
        val step: Int = (animationCurrent / stepDuration).toInt()
        val nextIndex: Int =
            if (incrementally) curvedView.selectedIndex + step else curvedView.selectedIndex - step
        // Once the count moves past the target, later frames start nothing.
        val passedTargetIndex = if (incrementally) nextIndex > targetIndex else nextIndex < targetIndex
        if (passedTargetIndex) {
            return
        }
        // On arrival the target gets the full animation, and in mode 1 the old selection also
        // animates out.
        if (nextIndex == targetIndex) {
            curvedView.bottomNavItemViews[targetIndex].startDestinationAnimation(animationDuration)
            if (animationMode == 1) {
                curvedView.bottomNavItemViews[curvedView.selectedIndex].startSourceAnimation(
                    halfDuration
                )
            }
        } else if (abs(nextIndex - curvedView.selectedIndex) == 1) {
            // The first neighbour step both fades the source and starts the neighbour's
            // intermediate animation.
            curvedView.bottomNavItemViews[curvedView.selectedIndex].startSourceAnimation(
                halfDuration
            )
            curvedView.bottomNavItemViews[nextIndex].startIntermediateAnimation(
                halfDuration,
                animationDuration
            )
        } else {
            curvedView.bottomNavItemViews[nextIndex].startIntermediateAnimation(
                halfDuration,
                animationDuration
            )
        }
    }
}
