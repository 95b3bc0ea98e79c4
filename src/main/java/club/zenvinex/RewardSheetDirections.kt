/*
 * Describes the navigation action from the customer club screen to the reward bottom sheet,
 * packing a nullable club item and an icon url into its argument bundle.
 */
package club.zenvinex

import com.norvivel.tara.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.club.CustomerClubItem
import java.io.Serializable

public class RewardSheetDirections(
  public val data: CustomerClubItem?,
  public val iconUrl: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_customerClubFragment_to_rewardBottomSheet

  public override val arguments: Bundle
    get() {
      val bundle1 = Bundle()
      // Decides on each access how to store data: as Parcelable if CustomerClubItem implements it,
      // otherwise as Serializable, otherwise it throws. A null data is stored as a null entry
      // under the same key.
      if (Parcelable::class.java.isAssignableFrom(CustomerClubItem::class.java)) {
        bundle1.putParcelable("data", this.data as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CustomerClubItem::class.java)) {
        bundle1.putSerializable("data", this.data as Serializable?)
      } else {
        throw UnsupportedOperationException(CustomerClubItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      bundle1.putString("iconUrl", this.iconUrl)
      return bundle1
    }

  public override fun hashCode() : Int {
    // Combines both fields using the factor 31. With null data the first term is 0, so the result
    // is simply iconUrl's hash.
    var result = this.data?.hashCode() ?:0
    result = 31 * result + this.iconUrl.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is RewardSheetDirections) return false
    if (this.data != other.data) return false
    if (this.iconUrl != other.iconUrl) return false
    return true
  }

  public override fun toString(): String =
      "ActionCustomerClubFragmentToRewardBottomSheet(data=${this.data}, iconUrl=${this.iconUrl})"
}
