/*
 * Navigation action with a fixed action id and a fixed argument bundle setting onboardingSource to
 * DISCOUNT. The int constructor ignores its argument.
 */
package app.navigation4;

import com.norvivel.tara.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.Bundles;

public final class ActionDiscountCodesToDiscountOnboarding implements NavDirections {

    public ActionDiscountCodesToDiscountOnboarding() {
    }

    public ActionDiscountCodesToDiscountOnboarding(int i) {
    }

    @Override
    public Bundle getArguments() {
        return Bundles.ofString("onboardingSource", "DISCOUNT");
    }

    @Override
    public int getActionId() {
        return R.id.action_discountCodesFragment_to_discountOnboardingFragment;
    }

    /**
     * Instances carry no state, so any two instances of exactly this class are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant value keeps hashCode consistent with equals, since every instance is equal.
        return 1055810881;
    }

    @Override
    public String toString() {
        return "ActionDiscountCodesFragmentToDiscountOnboardingFragment(onboardingSource=DISCOUNT)";
    }
}
