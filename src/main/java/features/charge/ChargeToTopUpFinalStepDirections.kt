/*
 * Describes the navigation action from the charge screen to the final top-up step. It carries the
 * mobile and account numbers, the payable amount, the reserve number, the operator data and the
 * amount. Each string goes into the Bundle under its own property name, and chargeData goes in by
 * whichever of Parcelable or Serializable its declared class implements. equals and hashCode cover
 * all six fields.
 */
package features.charge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import java.io.Serializable

class ChargeToTopUpFinalStepDirections(
    val mobileNumber: String,
    val accountNumber: String,
    val amountPayable: String,
    val reserveNumber: String,
    val chargeData: OperatorTypeDto,
    val amount: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_chargeFragment_to_topUpFinalStepFragment
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("accountNumber", this.accountNumber)
        result.putString("amountPayable", this.amountPayable)
        result.putString("reserveNumber", this.reserveNumber)
        // The branch is chosen from the class OperatorTypeDto, not from the instance, so every
        // instance takes the same branch; the value is then cast to that interface.
        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.putParcelable("chargeData", this.chargeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            result.putSerializable("chargeData", this.chargeData as Serializable)
        } else {
            // Reached only if the class implements neither interface, in which case every read of
            // arguments throws.
            throw UnsupportedOperationException(OperatorTypeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("amount", this.amount)
        return result
    }
    override fun hashCode(): Int {
        // Fields are folded in declaration order, each step multiplying by 31; equals compares the
        // same six fields, which keeps equal objects on equal hash codes.
        var result = mobileNumber.hashCode()
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + amountPayable.hashCode()
        result = 31 * result + reserveNumber.hashCode()
        result = 31 * result + chargeData.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ChargeToTopUpFinalStepDirections
        if (mobileNumber != other.mobileNumber) return false
        if (accountNumber != other.accountNumber) return false
        if (amountPayable != other.amountPayable) return false
        if (reserveNumber != other.reserveNumber) return false
        if (chargeData != other.chargeData) return false
        if (amount != other.amount) return false
        return true
    }
    override fun toString(): String {
        return "ActionChargeFragmentToTopUpFinalStepFragment(mobileNumber=$mobileNumber, accountNumber=$accountNumber, amountPayable=$amountPayable, reserveNumber=$reserveNumber, chargeData=$chargeData, amount=$amount)"
    }
}
