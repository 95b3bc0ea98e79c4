/*
 * Reacts to state changes of the home screen's bottom sheet, recomputing the collapsed resting
 * height from the root height and the account card's bottom on each change. It enables
 * pull-to-refresh only while the sheet rests collapsed, decides when the sheet may be hidden, and
 * turns settling or hidden states back into the collapsed state. Values are read from the
 * fragment's binding each time, and a missing view leaves its value at zero.
 */
package app.callbacks4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norvivel.tara.features.home.newDesign.NewHomeFragment;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
        public final NewHomeFragment fragment;
        public final BottomSheetBehavior<NestedScrollView> behavior;

        public BottomSheetStateCallback(NewHomeFragment fragment, BottomSheetBehavior<NestedScrollView> behavior) {
            this.fragment = fragment;
            this.behavior = behavior;
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            int screenHeight = 0;
            if (fragment.getBinding() != null && fragment.getBinding().getRoot() != null) {
                screenHeight = fragment.getBinding().getRoot().getHeight();
            }

            // Convert 16dp to pixels for bottom spacing
            float scale = fragment.getResources().getDisplayMetrics().density;
            int extraMarginInPixels = (int) (16 * scale);

            // Calculate desired collapsedOffset
            int collapsedOffset = 0;
            if (fragment.getBinding() != null && fragment.getBinding().accountCardComponent != null) {
                collapsedOffset = fragment.getBinding().accountCardComponent.getBottom();
            }
            // Visible sheet height when it rests just below the account card; e.g. root 2000px,
            // card bottom 800px, density 2.5 (margin 40px) gives 1160px, and a negative result is
            // clamped to 0.
            int collapsedOffsetValue = screenHeight - collapsedOffset - extraMarginInPixels;
            if (collapsedOffsetValue < 0) {
                collapsedOffsetValue = 0;
            }

            int top = bottomSheet.getTop();
            // Visible height of the sheet, from its top edge to the bottom of the root.
            int height = screenHeight - top;

            // Calculate expandedOffset
            int expandedOffset = screenHeight - behavior.getExpandedOffset();

            boolean isCollapsed = newState == BottomSheetBehavior.STATE_COLLAPSED;

            // Refresh works only when collapsed and at most 20px above the collapsed height, so a
            // pull inside a raised sheet does not start a refresh.
            if (fragment.getBinding() != null && fragment.getBinding().refreshContainer != null) {
                fragment.getBinding().refreshContainer.setEnabled(
                        isCollapsed && height <= (collapsedOffsetValue + 20));
            }

            switch (newState) {
                case BottomSheetBehavior.STATE_DRAGGING:
                    behavior.setHideable(height > collapsedOffsetValue);
                    break;

                case BottomSheetBehavior.STATE_COLLAPSED:
                    // Do nothing
                    break;

                case BottomSheetBehavior.STATE_EXPANDED:
                    // Do nothing
                    break;

                case BottomSheetBehavior.STATE_SETTLING:
                    // A 40px margin below the expanded height treats a settle near the top as
                    // expanded: the state is left alone and hiding is allowed.
                    expandedOffset -= 40;
                    // Near the expanded position only allow hiding
                    if (height >= expandedOffset) {
                        behavior.setHideable(true);
                        break;
                    }
                    // A settle below the collapsed height is raised to it, so the new peek height
                    // stays at or above the card-based minimum.
                    if (height < collapsedOffsetValue) {
                        height = collapsedOffsetValue;
                    }
                    // Update the peek height based on the height
                    behavior.setPeekHeight(height, false);

                    behavior.setHideable(height > collapsedOffsetValue);

                    // Settle the sheet in the collapsed state
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;

                // A hidden sheet comes back collapsed at the card-based height and can no longer
                // be hidden.
                case BottomSheetBehavior.STATE_HIDDEN:
                    // Reset the Bottom Sheet position and state
                    behavior.setPeekHeight(collapsedOffsetValue, false);
                    behavior.setHideable(false);
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Do nothing
        }
    }
