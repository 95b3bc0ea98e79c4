/*
 * Navigation directions from the new home screen to the profile screen with two boolean arguments,
 * userType and showUnauthorizedBadge, both true when the no-argument constructor is used. Equality
 * and hashing use only the two flags, because the action id is the same for every instance.
 */
package app.callbacks4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class NewhomeToProfileAction implements NavDirections {

    public final boolean userType;

    public final boolean showUnauthorizedBadge;

    public final int actionId;

    public NewhomeToProfileAction() {
        this(true, true);
    }

    public NewhomeToProfileAction(boolean userType, boolean showUnauthorizedBadge) {
        // Fixed resource id, identical across instances, so it is left out of equals and hashCode.
        this.actionId = R.id.action_newhome_to_profile_fragment;
        this.userType = userType;
        this.showUnauthorizedBadge = showUnauthorizedBadge;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // Both flags are sent under keys equal to their field names.
        Bundle __result = new Bundle();
        __result.putBoolean("userType", userType);
        __result.putBoolean("showUnauthorizedBadge", showUnauthorizedBadge);
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NewhomeToProfileAction that = (NewhomeToProfileAction) object;
        if(userType != that.userType){
            return false;
        }
        if(showUnauthorizedBadge != that.showUnauthorizedBadge){
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each flag adds its Boolean.hashCode value; e.g. both true gives 31 * 1231 + 1231 =
        // 39392, and both false gives 39584.
        result = 31 * result + (userType ? 1231 : 1237);
        result = 31 * result + (showUnauthorizedBadge ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        String returnValue = "ActionNavigationNewhomeToProfileFragment(";
        returnValue += "userType=" + userType;
        returnValue += ", ";
        returnValue += "showUnauthorizedBadge=" + showUnauthorizedBadge;
        returnValue += ")";
        return returnValue;
    }
}
