/*
 * Places the navigation view's selection indicator over the cell at index once, on the first
 * layout change, and then unregisters itself.
 */
package ui.navigation;

import android.view.View;

import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.CurvedBottomNavigationView;

public final class CurvedNavLayoutListener implements View.OnLayoutChangeListener {
    public final CurvedBottomNavigationView navigationView;
    public final int index;

    public CurvedNavLayoutListener(CurvedBottomNavigationView navigationView, int index) {
        this.navigationView = navigationView;
        this.index = index;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        CurvedBottomNavigationView nav = navigationView;

        int selectIndicatorStartX;
        // Width 1000 with 5 items gives 200-pixel cells, so index 2 starts at 400 and is centred
        // at 500. Integer division drops any remainder.
        nav.cellWidth = nav.getWidth() / nav.menuItems.length;
        selectIndicatorStartX = index * nav.cellWidth;
        nav.indicatorCenterX = selectIndicatorStartX + nav.cellWidth / 2f;
        nav.updateIndicator(selectIndicatorStartX, nav.cellWidth);
    }
}
