/*
 * Navigation directions from the gold delivery request detail screen to the share options sheet,
 * carrying one receipt argument. The arguments getter packs the receipt into a Bundle under the
 * key receipt, choosing Parcelable or Serializable from the receipt's class. Equality, hash and
 * string form depend only on that receipt.
 */
package gold

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.GoldDeliveryReceiptUiModel
import java.io.Serializable

class ActionGoldDeliveryRequestDetailFragmentToGoldDeliveryShareOptionsSheet(
  val receipt: GoldDeliveryReceiptUiModel
) : NavDirections {
  override val actionId: Int = R.id.action_goldDeliveryRequestDetailFragment_to_goldDeliveryShareOptionsSheet

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      // A new Bundle is built on every read, so edits to one returned Bundle never reach the next.
      val result = Bundle()
      // Tests the declared class, not the instance, so if it implements both interfaces the
      // Parcelable branch wins.
      if (Parcelable::class.java.isAssignableFrom(GoldDeliveryReceiptUiModel::class.java)) {
        result.putParcelable("receipt", this.receipt as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GoldDeliveryReceiptUiModel::class.java)) {
        result.putSerializable("receipt", this.receipt as Serializable)
      } else {
        // Reached only when the class implements neither interface, and then every read of
        // arguments throws.
        throw UnsupportedOperationException(GoldDeliveryReceiptUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGoldDeliveryRequestDetailFragmentToGoldDeliveryShareOptionsSheet) return false
    if (this.receipt != other.receipt) return false
    return true
  }

  override fun hashCode(): Int {
    return this.receipt.hashCode()
  }

  override fun toString(): String =
      "ActionGoldDeliveryRequestDetailFragmentToGoldDeliveryShareOptionsSheet(receipt=${this.receipt})"
}
