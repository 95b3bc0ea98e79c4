package app.ui.callbacks2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

/**
 * Navigation directions for a fixed action with one boolean argument, `hasDeepLink`. Because every
 * instance carries the same action id, equality, hashing and the string form depend only on that
 * flag.
 */
public final class ActionNavigationBNPLProgressToHub implements NavDirections {
    public final int actionId;
    public final boolean hasDeepLink;

    public ActionNavigationBNPLProgressToHub() {
        // Defaults to no deep link.
        this(false);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers may change it without affecting this
        // object.
        Bundle outBundle = new Bundle();
        outBundle.putBoolean("hasDeepLink", this.hasDeepLink);
        return outBundle;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.hasDeepLink ? 1231 : 1237;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionNavigationBNPLProgressToHub) {
            ActionNavigationBNPLProgressToHub that_ = (ActionNavigationBNPLProgressToHub) obj;
            // `actionId` is left out of the comparison because the constructor always assigns the
            // same resource id.
            if (this.hasDeepLink == that_.hasDeepLink) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionNavigationBNPLProgressToHub(hasDeepLink=");
        builder.append(this.hasDeepLink);
        builder.append(')');
        return builder.toString();
    }

    public ActionNavigationBNPLProgressToHub(boolean hasDeepLink) {
        this.hasDeepLink = hasDeepLink;
        this.actionId = R.id.action_navigation_BNPL_Progress_to_Hub;
    }
}
