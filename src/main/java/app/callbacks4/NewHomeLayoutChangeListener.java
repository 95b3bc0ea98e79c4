/*
 * Runs on each layout pass of the home screen and sizes the services bottom sheet from measured
 * views. The sheet's maximum height ends at the toolbar's bottom, and its peek height leaves it
 * 16dp below the account card. A missing binding or view gives zero, and a zero skips the matching
 * update. The peek height is rewritten only while the sheet sits at or near its current peek, so a
 * sheet the user has raised stays where it is.
 */
package app.callbacks4;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norvivel.tara.features.home.newDesign.NewHomeFragment;

public final class NewHomeLayoutChangeListener implements View.OnLayoutChangeListener {
        public final NewHomeFragment fragment;
        public final BottomSheetBehavior bottomSheetBehavior;

        public NewHomeLayoutChangeListener(NewHomeFragment fragment, BottomSheetBehavior bottomSheetBehavior) {
            this.fragment = fragment;
            this.bottomSheetBehavior = bottomSheetBehavior;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Read the root height and the bottoms of the account card and toolbar
            int screenHeight = 0;
            int accountCardHeight = 0;
            int toolbarHeight = 0;
            float scale = fragment.getResources().getDisplayMetrics().density;
            int extraMarginInPixels = (int) (16 * scale);

            if (fragment.getBinding() != null && fragment.getBinding().getRoot() != null) {
                screenHeight = fragment.getBinding().getRoot().getHeight();
            }
            if (fragment.getBinding() != null && fragment.getBinding().accountCardComponent != null) {
                accountCardHeight = fragment.getBinding().accountCardComponent.getBottom();
            }
            if (fragment.getBinding() != null && fragment.getBinding().constraintToolbar != null) {
                toolbarHeight = fragment.getBinding().constraintToolbar.getBottom();
            }

            if (screenHeight > 0 && toolbarHeight > 0) {
                // The sheet may rise no higher than the toolbar's bottom
                bottomSheetBehavior.setMaxHeight(screenHeight - toolbarHeight);
            }
            if (screenHeight > 0 && accountCardHeight > 0) {
                // E.g. root 2000px, card bottom 800px, density 3 (margin 48px) gives a peek height
                // of 1152px.
                int peekHeight = screenHeight - accountCardHeight - extraMarginInPixels;
                if (peekHeight < 0) {
                    peekHeight = 0;
                }
                // Without the sheet view, its top is taken as the root's bottom, a visible height
                // of zero, which passes the check below.
                int sheetTop = screenHeight;
                if (fragment.getBinding() != null && fragment.getBinding().bottomSheetServices != null) {
                    sheetTop = fragment.getBinding().bottomSheetServices.getTop();
                }
                // Update the peek height unless the sheet is currently raised above it
                if (bottomSheetBehavior.getPeekHeight() <= 0
                        || screenHeight - sheetTop <= bottomSheetBehavior.getPeekHeight() + 10) {
                    bottomSheetBehavior.setPeekHeight(peekHeight, false);
                }
            }
    }
}
