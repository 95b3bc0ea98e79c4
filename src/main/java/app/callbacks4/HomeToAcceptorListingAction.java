/*
 * Navigation directions from home to the acceptor listing screen, with one flag telling the
 * destination whether to hide its filter; the no-argument constructor sends false.
 */
package app.callbacks4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class HomeToAcceptorListingAction implements NavDirections {

    public final boolean shouldHideFilter;

    /**
     * Every constructor sets the same resource id, so equals and hashCode leave it out.
     */
    public final int actionId;

    public HomeToAcceptorListingAction() {
        this(false);
    }

    public HomeToAcceptorListingAction(boolean shouldHideFilter) {
        this.actionId = R.id.action_home_to_acceptorListingFragment;
        this.shouldHideFilter = shouldHideFilter;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putBoolean("shouldHideFilter", this.shouldHideFilter);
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
        HomeToAcceptorListingAction that = (HomeToAcceptorListingAction) object;
        if(shouldHideFilter != that.shouldHideFilter){
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the result is
        // one of those two numbers.
        result = 31 * result + (shouldHideFilter ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        String returnValue = "ActionNavigationHomeToAcceptorListingFragment(";
        returnValue += "shouldHideFilter=" + shouldHideFilter;
        returnValue += ")";
        return returnValue;
    }
}
