package ui.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.CurvedBottomNavigationView

/**
 * Selects the menu item whose destination matches the new destination or one of its parents.
 */
class CurvedDestinationChangedListener(val curvedView: CurvedBottomNavigationView) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val curvedView = curvedView
        val menuCount = curvedView.menuItems.size
        // An item matches when its destination is the new destination or one of its parent graphs;
        // every matching item is clicked, in index order.
        for (i in 0 until menuCount) {
            val menuItemId = curvedView.menuItems[i].destinationId
            // to make backstack parents affect the menu item
            var matchedDestination = destination
            while (matchedDestination.id != menuItemId
                && matchedDestination.parent != null
            ) {
                matchedDestination = matchedDestination.parent!!
            }
            if (matchedDestination.id == menuItemId) {
                curvedView.onMenuItemClick(i)
            }
        }
    }
}
