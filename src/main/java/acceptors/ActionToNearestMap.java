/*
 * Navigation from the acceptors screen to the nearest-map screen, with acceptorId and info both
 * null. Instances hold no state, so they all compare equal and hash to 0.
 */
package acceptors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.ui.callbacks5.MixedCallbacks;

import com.norvivel.tara.R;
import com.norvivel.tara.data.merchants.redesign.MerchantItem;

import java.io.Serializable;

public final class ActionToNearestMap implements NavDirections {
    public ActionToNearestMap() {}

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ActionToNearestMap;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_acceptors_to_nearestMapFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = MixedCallbacks.createBundle("acceptorId", null);
        // Picks the Bundle call by what MerchantItem implements: putParcelable if it is
        // Parcelable, otherwise putSerializable if it is Serializable. The check looks at the
        // class, not at the null value, so every call takes the same branch.
        if (Parcelable.class.isAssignableFrom(MerchantItem.class)) {
            bundle.putParcelable("info", null);
        } else {
            if (!Serializable.class.isAssignableFrom(MerchantItem.class)) {
                // Reached only if MerchantItem implements neither interface, and in that case
                // every getArguments call throws.
                throw new UnsupportedOperationException(MerchantItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("info", null);
        }
        return bundle;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "ActionAcceptorsToNearestMapFragment(acceptorId=null, info=null)";
    }

    public ActionToNearestMap(int i) {}
}
