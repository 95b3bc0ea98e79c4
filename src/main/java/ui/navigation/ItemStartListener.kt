package ui.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.BottomNavItemView

/**
 * An animation listener that updates the item view's animating state.
 */
class ItemStartListener(val navItemView: BottomNavItemView) :
    AnimatorListenerAdapter() {
    /**
     * Set on start so the flag covers the whole run until the end listeners clear it.
     */
    override fun onAnimationStart(animation: Animator) {
        navItemView.isAnimating = true
    }
}
