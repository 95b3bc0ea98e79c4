/*
 * Plays a bottom navigation item's animation through its animated drawable: when the animation
 * starts, it hooks the drawable to the navigation view's callback and starts it, and when it ends,
 * it hides that item's view.
 */
package com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class BottomNavItemAnimatorListener(
    private val navigationView: CurvedBottomNavigationView,
    private val itemIndex: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        // The callback routes the drawable's invalidations to the navigation view so each frame is
        // redrawn.
        navigationView.menuAVDs[itemIndex].setCallback(navigationView.drawableCallback)
        navigationView.menuAVDs[itemIndex].start()
    }

    override fun onAnimationEnd(animation: Animator) {
        // INVISIBLE keeps the item's layout space while hiding it.
        navigationView.bottomNavItemViews[itemIndex].setVisibility(View.INVISIBLE)
    }

}
