package app.ui.callbacks

import android.animation.ValueAnimator
import android.view.View
import com.norvivel.tara.appUtilities.util.ui.GradientCircularProgress

/**
 * Tag-dispatched [ValueAnimator.AnimatorUpdateListener]. Stores a target object and a
 * variant tag and dispatches to the matching callback body on every animation frame.
 */
class TaggedAnimatorUpdater(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Float values; any other value type throws ClassCastException at
     * this cast, as does a target that is not a GradientCircularProgress.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val dialog = target as GradientCircularProgress
                dialog.animatedProgress = animation.animatedValue as Float
                // Without invalidate the view keeps showing the previous progress until something
                // else redraws it.
                dialog.invalidate()
            }
            else -> {
                // The shrunk target was material's end-icon delegate; its end icon view is faded here.
                (target as View).alpha = animation.animatedValue as Float
            }
        }
    }
}
