/*
 * Sets the item view's isAnimating flag at animator start, and nothing in this class clears it.
 */
package ui.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.BottomNavItemView

class ItemAnimationStartListener(val navItemView: BottomNavItemView) :
    AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        navItemView.isAnimating = true
    }
}
