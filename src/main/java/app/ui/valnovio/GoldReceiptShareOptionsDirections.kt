/*
 * Navigation action from the gold order detail screen to the share options sheet, carrying one
 * receipt. Each read of arguments builds a new Bundle and writes the receipt under the key
 * receipt. It is written as a Parcelable or a Serializable, depending on which interface
 * GoldReceiptUiModel implements.
 */
package app.ui.valnovio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.GoldReceiptUiModel
import java.io.Serializable

// کلاس برای انتقال داده‌ها
class GoldReceiptShareOptionsDirections(val receipt: GoldReceiptUiModel) : NavDirections {

    override val actionId = R.id.action_goldOrderDetailFragment_to_goldShareOptionsSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // چک می‌کند که آیا مدل Parcelable است یا Serializable
            if (Parcelable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java)) {
                result.putParcelable("receipt", this.receipt as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GoldReceiptUiModel::class.java)) {
                result.putSerializable("receipt", this.receipt as Serializable)
            } else {
                // Fails on every call when GoldReceiptUiModel implements neither interface,
                // because the check is made on the class, not on the instance.
                throw UnsupportedOperationException("${GoldReceiptUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Two actions are equal when their receipts are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoldReceiptShareOptionsDirections) return false
        if (receipt != other.receipt) return false
        return true
    }

    override fun hashCode(): Int {
        return receipt.hashCode()
    }

    override fun toString(): String {
        return "ActionGoldOrderDetailFragmentToGoldShareOptionsSheet(receipt=$receipt)"
    }
}
