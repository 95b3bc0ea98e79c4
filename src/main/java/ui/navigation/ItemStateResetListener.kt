package ui.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.CurvedBottomNavigationView

/**
 * A listener that resets the animating flag of every item view when the animation ends or is cancelled.
 */
class ItemStateResetListener(val curvedView: CurvedBottomNavigationView) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        resetItemViewState()
    }

    /**
     * Cancel is handled too, so an interrupted animation does not leave items flagged as
     * animating.
     */
    override fun onAnimationCancel(animation: Animator) {
        resetItemViewState()
    }

    private fun resetItemViewState() {
        val items = curvedView.bottomNavItemViews
        for (item in items) {
            item.isAnimating = false
        }
    }
}
