/*
 * Keeps the bottom navigation icons and the activity's current destination label in step with each
 * navigation change.
 */
package app.ui.main

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.norvivel.tara.features.mainActivity.MainActivity

internal class BottomNavDestinationListener(
    private val activity: MainActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destId = destination.id
        val menu = activity.binding.bottomNavigationView.menu
        for ((itemId, badgeMap) in activity.badgeIconMap) {
            // Each badgeIconMap pair holds the selected icon first and the unselected icon second.
            // The item whose id equals the new destination's id gets the first icon, and every
            // other item gets the second.
            val iconRes = if (itemId == destId) badgeMap.first else badgeMap.second
            menu.findItem(itemId).icon = ContextCompat.getDrawable(activity, iconRes)
        }
        activity.currentDestination = destination.label
    }
}
