/*
 * Describes the navigation action from the rating bottom sheet to the survey rating fragment,
 * carrying a purchase and the last rate. The arguments bundle is rebuilt on each read and always
 * adds dismiss as true. Equality, hashing and toString cover the two constructor values, with
 * dismiss treated as a constant.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse
import java.io.Serializable

class RatingToSurveyDirections(val transaction: LastUnScoredPurchaseResponse?, val lastRate: Int) : NavDirections {

  override val arguments: Bundle
    get() {
      val result: Bundle = Bundle()
      val transaction: LastUnScoredPurchaseResponse? = transaction
      // The branch is chosen from the declared class, not the instance, so a null transaction is
      // still stored under transactionDto. A class that is neither Parcelable nor Serializable
      // makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(LastUnScoredPurchaseResponse::class.java)) {
        result.putParcelable("transactionDto", transaction as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LastUnScoredPurchaseResponse::class.java)) {
        result.putSerializable("transactionDto", transaction as Serializable?)
      } else {
        throw UnsupportedOperationException(LastUnScoredPurchaseResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("lastRate", lastRate)
      result.putBoolean("dismiss", true)
      return result
    }
  override val actionId: Int
    get() {
      return R.id.action_rating_bottom_sheet_to_survey_rating_fragment
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // dismiss is not compared because it is true for every instance.
    if (other is RatingToSurveyDirections) {
      if (transaction != other.transaction) return false
      if (lastRate != other.lastRate) return false
      return true
    }
    return false
  }

  override fun hashCode(): Int {
    val transaction: LastUnScoredPurchaseResponse? = transaction
    // Fields are combined with the usual 31 multiplier. A null transaction with lastRate 4 gives
    // 0, then 4, then 31 * 4 + 1231 = 1355.
    var result: Int = if (transaction != null) transaction.hashCode() else 0
    result = 31 * result + lastRate
    // hash of the constant dismiss = true
    result = 31 * result + 1231
    return result
  }

  override fun toString(): String {
    return StringBuilder("ActionRatingBottomSheetToSurveyRatingFragment(transactionDto=").append(transaction)
      .append(", lastRate=").append(lastRate).append(", dismiss=true)").toString()
  }
}
