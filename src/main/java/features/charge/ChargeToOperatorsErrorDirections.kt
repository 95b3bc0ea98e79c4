/*
 * Describes the navigation action from the charge screen to the operators-error bottom sheet, with
 * its description and operation type. The navigation component reads actionId and arguments.
 * equals and hashCode use both fields, so two instances holding equal values match.
 */
package features.charge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.OperationType
import java.io.Serializable

class ChargeToOperatorsErrorDirections(
    val description: String,
    val operationType: OperationType
) : NavDirections {
    override val actionId: Int get() = R.id.action_chargeFragment_to_operatorsErrorBottomSheet
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("description", this.description)
        // The check is on the declared class, not on the value: a Parcelable class is stored with
        // putParcelable, otherwise a Serializable one, which includes any enum, is stored with
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
            result.putParcelable("operationType", this.operationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
            result.putSerializable("operationType", this.operationType as Serializable)
        } else {
            // Thrown on every read of arguments if the class implements neither interface.
            throw UnsupportedOperationException(OperationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    override fun hashCode(): Int {
        var result = description.hashCode()
        // Fields are combined in declaration order with the usual multiplier 31, and equals
        // compares the same two fields, so equal objects share a hash code.
        result = 31 * result + operationType.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ChargeToOperatorsErrorDirections
        if (description != other.description) return false
        if (operationType != other.operationType) return false
        return true
    }
    override fun toString(): String {
        return "ActionChargeFragmentToOperatorsErrorBottomSheet(description=$description, operationType=$operationType)"
    }
}
