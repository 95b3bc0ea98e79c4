/*
 * Navigation from the acceptors screen to the acceptor listing, always carrying shouldHideFilter
 * set to false. Every instance equals every other, and the constant hash keeps hashCode consistent
 * with that.
 */
package acceptors;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class ActionToAcceptorListing implements NavDirections {
    public final int actionId;

    /**
     * Delegates to the int constructor, which is where the action ID is set.
     */
    public ActionToAcceptorListing() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ActionToAcceptorListing;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flag is fixed at false, matching the text that toString reports.
        bundle.putBoolean("shouldHideFilter", false);
        return bundle;
    }

    public final int hashCode() {
        return 1237;
    }

    public final String toString() {
        return "ActionAcceptorsToAcceptorListingFragment(shouldHideFilter=false)";
    }

    public ActionToAcceptorListing(int i) {
        this.actionId = R.id.action_acceptors_to_acceptorListingFragment;
    }
}
