/*
 * Clears the view's isAnimating flag when the attached animator ends, and a cancel reaches
 * onAnimationEnd as well.
 */
package ui.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.CurvedBottomNavigationView

class ClearAnimatingListener(val curvedView: CurvedBottomNavigationView) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        curvedView.isAnimating = false
    }
}
