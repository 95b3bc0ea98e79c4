/*
 * Describes one fixed navigation action to the discount onboarding screen, whose argument Bundle
 * always sets onboardingSource to ACCEPTOR. No field varies, so every instance equals every other
 * and hashCode returns one constant to match.
 */
package acceptor.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class AcceptorsToDiscountOnboardingDirections implements NavDirections {
    public AcceptorsToDiscountOnboardingDirections() {
    }

    /**
     * The int argument is never stored or read, so this builds the same value as the no-argument
     * constructor.
     */
    public AcceptorsToDiscountOnboardingDirections(int ignored) {
    }

    public int getActionId() {
        return R.id.action_acceptors_to_discount_onboarding_fragment;
    }

    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("onboardingSource", "ACCEPTOR");
        return result;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof AcceptorsToDiscountOnboardingDirections;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -1363898133;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ActionAcceptorsToDiscountOnboardingFragment(onboardingSource=ACCEPTOR)";
    }
}
