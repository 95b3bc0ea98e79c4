/*
 * Describes the navigation action from the gift bottom sheet to the BNPL progress screen, carrying
 * bnplType and fixing step to null, contractId to "0" and pageInfo to null. Each read of arguments
 * builds a new Bundle, and two instances are equal exactly when their bnplType values match.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.userScoring.CampaignInfo
import java.io.Serializable

public class GiftBottomSheetToBnplProgressDirections(
  public val bnplType: String?
) : NavDirections {
  public override val actionId: Int get() = R.id.action_gift_bottom_sheet_to_BNPL_Progress_Fragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("bnplType", this.bnplType)
    result.putString("step", null)
    result.putString("contractId", "0")
    // The reflection check picks the Bundle method that matches CampaignInfo's type. Parcelable
    // wins when both apply, and if neither applies there is no pageInfo entry at all.
    if (Parcelable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
      result.putParcelable("pageInfo", null as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CampaignInfo::class.java)) {
      result.putSerializable("pageInfo", null as Serializable?)
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as GiftBottomSheetToBnplProgressDirections
    if (bnplType != other.bnplType) return false
    return true
  }

  // Combines the fixed contractId "0" and the null step and pageInfo with bnplType
  public override fun hashCode(): Int = (1488 + (bnplType?.hashCode() ?: 0)) * 961

  public override fun toString(): String =
      "ActionGiftBottomSheetToBNPLProgressFragment(contractId=0, bnplType=$bnplType, step=null, pageInfo=null)"
}
