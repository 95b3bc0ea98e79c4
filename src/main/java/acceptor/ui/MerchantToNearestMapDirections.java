/*
 * Describes the navigation action to the nearest-merchants map with no data of its own:
 * getArguments always puts a null acceptorId and a null info entry. Instances hold no state, so
 * all are equal and share hash 0.
 */
package acceptor.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;
import com.norvivel.tara.data.merchants.redesign.MerchantItem;

import java.io.Serializable;

public final class MerchantToNearestMapDirections implements NavDirections {
    public MerchantToNearestMapDirections() {
    }

    public MerchantToNearestMapDirections(int ignored) {
    }

    public int getActionId() {
        return R.id.action_MerchantToNearestMapFragment;
    }

    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("acceptorId", null);
        // The value is null either way; the check only picks the Bundle method that matches
        // MerchantItem's type, Parcelable first, then Serializable.
        if (Parcelable.class.isAssignableFrom(MerchantItem.class)) {
            result.putParcelable("info", null);
        } else if (Serializable.class.isAssignableFrom(MerchantItem.class)) {
            result.putSerializable("info", null);
        } else {
            // If MerchantItem implements neither interface, every getArguments call throws before
            // the Bundle is returned.
            throw new UnsupportedOperationException(MerchantItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof MerchantToNearestMapDirections;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant hash fits equals, which treats every instance as equal.
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ActionMerchantToNearestMapFragment(acceptorId=" + null + ", info=" + null + ")";
    }
}
