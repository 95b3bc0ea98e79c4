/*
 * Carries a brand profile id into the navigation action from the merchant screen, and getArguments
 * pairs it with a fixed from value of acceptor_tab. Equality, hashing and toString use only id, so
 * two instances with the same id are interchangeable as navigation targets.
 */
package acceptor.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class MerchantFragmentToBrandProfileDirections implements NavDirections {
    public final long id;

    public MerchantFragmentToBrandProfileDirections(long id) {
        this.id = id;
    }

    public int getActionId() {
        return R.id.action_MerchantFragment_to_BrandProfile;
    }

    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("id", this.id);
        // The from value is constant for this action, so it is not part of equals or hashCode.
        result.putString("from", "acceptor_tab");
        return result;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MerchantFragmentToBrandProfileDirections that = (MerchantFragmentToBrandProfileDirections) object;
        if (this.id == that.id) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long j = this.id;
        // Folds the 64-bit id into an int by XORing its high and low halves, then multiplies by 31
        // and subtracts a constant; for example id 1 gives 31 - 1529142719.
        return ((int) (j ^ (j >>> 32))) * 31 - 1529142719;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionMerchantFragmentToBrandProfile(id=");
        return builder.append(this.id).append(", from=acceptor_tab)").toString();
    }
}
