package ui.navigation

import android.animation.ValueAnimator
import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.CurvedBottomNavigationView

/**
 * A listener that updates the vertical center position of the view during transitions.
 */
class CenterYUpdateListener(val curvedView: CurvedBottomNavigationView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val curvedView = curvedView
        // Reads the named CENTER_Y holder and redraws so the curve follows each frame.
        curvedView.centerY =
            animation.getAnimatedValue("CENTER_Y") as Float
        curvedView.invalidate()
    }
}
