/*
 * Carries a brand profile id into the navigation action from the near-you merchant list, adding a
 * fixed from value of near_you_list to the Bundle. Only id takes part in equals and hashCode, so
 * two instances with the same id compare equal.
 */
package acceptor.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class NearYouMerchantListToBrandProfileDirections implements NavDirections {
    public final long id;

    public NearYouMerchantListToBrandProfileDirections(long id) {
        this.id = id;
    }

    public int getActionId() {
        return R.id.action_NearYouMerchantListFragment_to_BrandProfile;
    }

    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("id", this.id);
        // The from tag is fixed for this action and tells the destination which list opened it.
        result.putString("from", "near_you_list");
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
        NearYouMerchantListToBrandProfileDirections that = (NearYouMerchantListToBrandProfileDirections) object;
        if (this.id == that.id) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long j = this.id;
        // Same fold as other id-based directions, times 31 and offset by a constant; for example
        // id 0 gives -1803901195.
        return ((int) (j ^ (j >>> 32))) * 31 - 1803901195;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionNearYouMerchantListFragmentToBrandProfile(id=");
        return builder.append(this.id).append(", from=near_you_list)").toString();
    }
}
