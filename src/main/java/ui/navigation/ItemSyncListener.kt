package ui.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.CurvedBottomNavigationView

/**
 * A listener that copies the pending state to the current state when the animation ends.
 */
class ItemSyncListener(val curvedView: CurvedBottomNavigationView) :
    AnimatorListenerAdapter() {

    /**
     * The pending state becomes current only once the animation reports its end.
     */
    override fun onAnimationEnd(animation: Animator) {
        val curvedView = curvedView
        curvedView.currentState = curvedView.pendingState
    }
}
