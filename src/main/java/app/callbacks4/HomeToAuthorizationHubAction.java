/*
 * Navigation directions from home to the authorization hub that take no arguments and send
 * hasDeepLink as false, so every instance is interchangeable.
 */
package app.callbacks4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class HomeToAuthorizationHubAction implements NavDirections {

    public final int actionId;

    public HomeToAuthorizationHubAction() {
        this(0);
    }

    /**
     * The int parameter is not read; both constructors produce the same action id.
     */
    public HomeToAuthorizationHubAction(int ignored) {
        this.actionId = R.id.action_home_to_authorization_hub;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putBoolean("hasDeepLink", false);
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
        // With no varying state, any two instances of this class are equal.
        return true;
    }

    /**
     * Returns Boolean.hashCode(false), so all instances share one hash, as equals requires.
     */
    @Override
    public int hashCode() {
        // hasDeepLink is always false
        return 1237;
    }

    @Override
    public String toString() {
        String returnValue = "ActionNavigationHomeToAuthorizationHubFragment(";
        returnValue += "hasDeepLink=false";
        returnValue += ")";
        return returnValue;
    }
}
