/*
 * Navigation directions to the brand profile screen that carry a brand id and a fixed empty origin
 * string; equality, hashing and text output depend on the id alone.
 */
package app.callbacks4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class BrandProfileAction implements NavDirections {

    public final long id;

    public BrandProfileAction(long id) {
        this.id = id;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_to_brand_profile;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putLong("id", id);
        // The origin is always sent empty, which is why equals ignores it.
        __result.putString("from", "");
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
        BrandProfileAction that = (BrandProfileAction) object;
        if(id != that.id){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the 64-bit id into an int as Long.hashCode does; e.g. id 5 gives 5, then 155 after
        // the final multiply.
        result = 31 * result + (int) (id ^ (id >>> 32));
        // The empty "from" argument contributes zero
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        String returnValue = "ActionNavigationToBrandProfile(";
        returnValue += "id=" + id;
        returnValue += ", ";
        returnValue += "from=";
        returnValue += ")";
        return returnValue;
    }
}
