/*
 * Forwards a click on whatever view it is attached to into the navigation view's onMenuItemClick,
 * with the menu item id fixed at construction.
 */
package ui.navigation;

import android.view.View;

import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.CurvedBottomNavigationView;

public final class CurvedNavClickListener implements View.OnClickListener {
    public final CurvedBottomNavigationView navigationView;
    public final int menuItemId;

    public CurvedNavClickListener(CurvedBottomNavigationView navigationView, int menuItemId) {
        this.navigationView = navigationView;
        this.menuItemId = menuItemId;
    }

    @Override
    public void onClick(View v) {
        navigationView.onMenuItemClick(menuItemId);
    }
}
