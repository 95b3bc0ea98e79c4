/*
 * Navigation directions for one fixed action, carrying a single boolean argument, hasDeepLink. The
 * instance initializer sets it to false and neither constructor changes it. Equality and hashing
 * depend only on that flag.
 */
package dispatch;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class ActionCashInFragmentToHubDirections implements NavDirections {

    public final int actionId;
    private final boolean hasDeepLink;

    {
        this.hasDeepLink = false;
        this.actionId = R.id.action_cash_in_fragment_to_hub;
    }

    public ActionCashInFragmentToHubDirections() {
        this(0);
    }

    public ActionCashInFragmentToHubDirections(int i) {
    }

    /**
     * Because hasDeepLink is false in every instance, any two instances of this class compare
     * equal.
     */
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof ActionCashInFragmentToHubDirections)) return false;
            else if(this.hasDeepLink == ((ActionCashInFragmentToHubDirections)other).hasDeepLink) return true;
        } else return true;
        return false;
    }

    public final int getActionId() {
        return this.actionId;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads the flag under the key hasDeepLink, so every bundle built here
        // holds false.
        bundle.putBoolean("hasDeepLink", this.hasDeepLink);
        return bundle;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.hasDeepLink);
    }

    public String toString() {
        return "ActionCashInFragmentToHub(hasDeepLink=" + this.hasDeepLink + ")";
    }
}
