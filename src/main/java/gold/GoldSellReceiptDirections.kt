/*
 * Describes the navigation action from the gold sell receipt screen to the share options sheet,
 * carrying one receipt. The navigation controller reads actionId to pick the destination and reads
 * arguments to get a Bundle holding the receipt under the key "receipt". equals and hashCode use
 * only that receipt, so two directions with equal receipts are treated as the same action.
 */
package gold

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.GoldReceiptUiModel
import java.io.Serializable

public class GoldSellReceiptDirections(
  public val receipt: GoldReceiptUiModel,
) : NavDirections {
  public override val actionId: Int = R.id.action_goldSellReceiptFragment_to_goldShareOptionsSheet

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // The check is made on the declared class, so the same branch runs for every instance.
      // Parcelable is tried first and wins if the class implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java)) {
        result.putParcelable("receipt", this.receipt as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java)) {
        result.putSerializable("receipt", this.receipt as Serializable)
      }
      else {
        throw UnsupportedOperationException(GoldReceiptUiModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as GoldSellReceiptDirections

    if (receipt != other.receipt) return false

    return true
  }

  public override fun hashCode(): Int = receipt.hashCode()

  public override fun toString(): String =
      "ActionGoldSellReceiptFragmentToGoldShareOptionsSheet(receipt=$receipt)"
}
