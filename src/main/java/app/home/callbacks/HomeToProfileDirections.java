/*
 * Describes the navigation from home to the profile screen with two boolean arguments, userType
 * and showUnauthorizedBadge, both true when the no-argument constructor is used. getArguments
 * writes each flag under its own name, and equals and hashCode use both flags.
 */
package app.home.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class HomeToProfileDirections implements NavDirections {
    public final boolean userType;
    public final boolean showUnauthorizedBadge;
    public final int actionId;

    public HomeToProfileDirections() {
        this(true, true);
    }

    public HomeToProfileDirections(boolean userType, boolean showUnauthorizedBadge) {
        this.userType = userType;
        this.showUnauthorizedBadge = showUnauthorizedBadge;
        // The same action id is used for every instance, so it is left out of equals and hashCode.
        this.actionId = R.id.action_navigation__home_to_profileFragment;
    }


    public int getActionId() {
        return this.actionId;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("userType", this.userType);
        bundle.putBoolean("showUnauthorizedBadge", this.showUnauthorizedBadge);
        return bundle;
    }


    public int hashCode() {
        int result =
                this.userType ? 1231 : 1237;
        // Each flag maps to 1231 or 1237 as Boolean.hashCode does, combined as first*31 + second;
        // (true, false) gives 1231*31 + 1237 = 39398, and the four flag pairs give four distinct
        // values.
        return (result * 31) + (this.showUnauthorizedBadge ? 1231 : 1237);
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeToProfileDirections) {
                if (this.userType == ((HomeToProfileDirections) obj).userType && this.showUnauthorizedBadge == ((HomeToProfileDirections) obj).showUnauthorizedBadge) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionNavigationHomeToProfileFragment(userType=");
        stringBuilder.append(this.userType);
        stringBuilder.append(", showUnauthorizedBadge=");
        stringBuilder.append(this.showUnauthorizedBadge);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

}
