/*
 * Describes the navigation from home to the acceptor listing screen with one boolean argument,
 * shouldHideFilter, which is false when the no-argument constructor is used. getArguments packs
 * the flag into a Bundle under its own name, and equality and hashing depend on the flag alone.
 */
package app.home.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class HomeToAcceptorListingDirections implements NavDirections {
    public final boolean shouldHideFilter;

    public final int actionId;

    public HomeToAcceptorListingDirections() {
        this(false);
    }

    public HomeToAcceptorListingDirections(boolean shouldHideFilter) {
        this.shouldHideFilter = shouldHideFilter;
        // Every instance gets the same action id, so it plays no part in equals or hashCode.
        this.actionId = R.id.action_navigation__home_to_acceptorListingFragment;
    }


    public int getActionId() {
        return actionId;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldHideFilter", this.shouldHideFilter);
        return bundle;
    }


    public int hashCode() {
        // Uses the same values as Boolean.hashCode, 1231 for true and 1237 for false, so the two
        // equality classes have two distinct hashes.
        int an = this.shouldHideFilter ? 1231 : 1237;
        return an;
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeToAcceptorListingDirections) {
                if (this.shouldHideFilter == ((HomeToAcceptorListingDirections) obj).shouldHideFilter) {
                    return true;
                }
            }
            return false;
        }
        return true;

    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionNavigationHomeToAcceptorListingFragment(shouldHideFilter=");
        stringBuilder.append(this.shouldHideFilter);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
