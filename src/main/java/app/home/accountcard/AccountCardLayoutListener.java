/*
 * Tracks the height of a laid-out view group in the card's shared savedPosition and copies it into
 * the state container and service list layout params. savedPosition only increases, so smaller
 * later layouts leave both children at their earlier, taller height.
 */
package app.home.accountcard;

import android.view.View;
import android.view.ViewGroup;

import com.norvivel.tara.databinding.ViewAccountCardComponentBinding;
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView;

/**
 * Stretches the state container and the service list to the tallest height seen so far,
 * never below the given minimum.
 */
public final class AccountCardLayoutListener implements View.OnLayoutChangeListener {
    public final AccountCardComponentView accountCard;
    public final int minHeight;

    public AccountCardLayoutListener(AccountCardComponentView accountCardComponentView, int minHeight) {
        this.accountCard = accountCardComponentView;
        this.minHeight = minHeight;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int stable = AccountCardComponentView.$stable;
        int height = view.getHeight();
        // A zero height or an empty group is skipped so that transient or unfilled layouts never
        // overwrite the saved height.
        if (height <= 0 || ((ViewGroup) view).getChildCount() == 0) {
            return;
        }
        AccountCardComponentView accountCardComponentView = this.accountCard;
        // Only a taller height passes; for example with minimum 120, a first layout at 80 saves
        // 80, a later one at 150 saves 150, and a following 100 is ignored.
        if (height > accountCardComponentView.savedPosition) {
            accountCardComponentView.savedPosition = height;
            ViewAccountCardComponentBinding viewAccountCardComponentBinding = accountCardComponentView.binding;
            ViewGroup.LayoutParams layoutParams = viewAccountCardComponentBinding.stateContainer.getLayoutParams();
            if (layoutParams != null) {
                int currentHeight = layoutParams.height;
                int savedHeight = accountCardComponentView.savedPosition;
                // Compares with the saved height rather than the clamped one, so at saved 80 and
                // minimum 120 the height is written as 120.
                if (currentHeight != savedHeight) {
                    layoutParams.height = Math.max(savedHeight, this.minHeight);
                    // Reassigning the params asks the container to lay out again with the new
                    // height.
                    viewAccountCardComponentBinding.stateContainer.setLayoutParams(layoutParams);
                }
            }
            ViewGroup.LayoutParams layoutParams2 = viewAccountCardComponentBinding.listServiceOptions.getLayoutParams();
            // Null params or a list already at the saved height end the call here, leaving the
            // list unchanged.
            if (layoutParams2 == null || layoutParams2.height == accountCardComponentView.savedPosition) {
                return;
            }
            layoutParams2.height = Math.max(accountCardComponentView.savedPosition, this.minHeight);
            viewAccountCardComponentBinding.listServiceOptions.setLayoutParams(layoutParams2);
        }
    }
}
