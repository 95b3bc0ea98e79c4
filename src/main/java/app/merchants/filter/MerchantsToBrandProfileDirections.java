/*
 * Describes the navigation action from the filtered merchants screen to the brand profile,
 * carrying the brand id and a fixed origin tag of category.
 */
package app.merchants.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class MerchantsToBrandProfileDirections implements NavDirections {
  public final long id;

  public MerchantsToBrandProfileDirections(long id) {
    this.id = id;
  }

  @Override
  public int getActionId() {
    return R.id.action_filteredMerchantsFragment_to_brandProfile;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putLong("id", this.id);
    // The origin is constant, unlike id, so only id varies between instances, and equals and
    // hashCode compare id alone.
    __result.putString("from", "category");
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
    MerchantsToBrandProfileDirections that = (MerchantsToBrandProfileDirections) object;
    return id == that.id;
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into an int as Long.hashCode does, times 31, plus a fixed constant; for
    // id 1 this gives 31 + 50511102 = 50511133.
    return (int) (id ^ (id >>> 32)) * 31 + 50511102;
  }

  @Override
  public String toString() {
    return "ActionFilteredMerchantsFragmentToBrandProfile(id="
        + id
        + ", from="
        + "category"
        + ")";
  }
}
