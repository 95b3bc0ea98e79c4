/*
 * Navigation from the acceptors screen to discount onboarding, passing onboardingSource as the
 * fixed value ACCEPTOR. It holds no state, so any two instances compare equal and share one
 * constant hash code, and both constructors build the same object.
 */
package acceptors;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.ui.callbacks5.MixedCallbacks;

import com.norvivel.tara.R;

public final class ActionToDiscountOnboarding implements NavDirections {
    public ActionToDiscountOnboarding() {}

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ActionToDiscountOnboarding;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_acceptors_to_discountOnboardingFragment;
    }

    @Override
    public final Bundle getArguments() {
        // The argument bundle comes from MixedCallbacks.createBundle, given the key
        // onboardingSource and the value ACCEPTOR, the same pair toString reports.
        return MixedCallbacks.createBundle("onboardingSource", "ACCEPTOR");
    }

    public final int hashCode() {
        return -1363898133;
    }

    public final String toString() {
        return "ActionAcceptorsToDiscountOnboardingFragment(onboardingSource=ACCEPTOR)";
    }

    public ActionToDiscountOnboarding(int i) {}
}
