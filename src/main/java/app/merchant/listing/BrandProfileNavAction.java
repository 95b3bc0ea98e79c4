/*
 * Navigation directions to the brand profile that carry one brand id; the argument bundle adds a
 * fixed "from" value of "acceptor_tab".
 */
package app.merchant.listing;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class BrandProfileNavAction implements NavDirections {
    public final long id;

    public BrandProfileNavAction(long id) {
        this.id = id;
    }

    public int getActionId() {
        return R.id.actionMerchantListingToBrandProfile;
    }

    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("id", this.id);
        // The source tag is constant, so equals, hashCode and toString treat id as the only
        // varying field.
        result.putString("from", "acceptor_tab");
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Any other object type, or a different id, compares unequal.
            return (other instanceof BrandProfileNavAction) && this.id == ((BrandProfileNavAction) other).id;
        }
        return true;
    }

    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, then scales and
        // offsets it; for id 1 the result is 31 minus the constant.
        return (int) (this.id ^ (this.id >>> 32)) * 31 - 1529142719;
    }

    public String toString() {
        return "ActionMerchantListingToBrandProfile(id=" + this.id + ", from=acceptor_tab)";
    }
}
