/*
 * Navigation action from the top-up landing screen to the final top-up step. It holds mobile
 * number, account number, payable amount, reservation number, an operator value stored under the
 * key "chargeData", and an amount. Every string may be null; only the operator value is required.
 * Each read of arguments builds a new Bundle, writing the five strings with putString and the
 * operator with a parcel-based or serial-based writer.
 */
package app.merchants.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import java.io.Serializable

class ActionTopUpLandingToTopUpFinalStep(
    val mobileNumber: String?,
    val accountNumber: String?,
    val amountPayable: String?,
    val reserveNumber: String?,
    val chargeData: OperatorTypeDto,
    val amount: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_topUpLandingFragment_to_topUpFinalStepFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("mobileNumber", this@ActionTopUpLandingToTopUpFinalStep.mobileNumber)
        putString("accountNumber", this@ActionTopUpLandingToTopUpFinalStep.accountNumber)
        putString("amountPayable", this@ActionTopUpLandingToTopUpFinalStep.amountPayable)
        putString("reserveNumber", this@ActionTopUpLandingToTopUpFinalStep.reserveNumber)
        // Although named chargeData, this property is an OperatorTypeDto, so the check and both
        // casts use that type. The destination must read the key with the getter that matches the
        // branch taken.
        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            putParcelable(
                "chargeData",
                this@ActionTopUpLandingToTopUpFinalStep.chargeData as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            putSerializable(
                "chargeData",
                this@ActionTopUpLandingToTopUpFinalStep.chargeData as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                OperatorTypeDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // amount is written after the operator, but Bundle keys are unordered, so only the key
        // names matter to the reader.
        putString("amount", this@ActionTopUpLandingToTopUpFinalStep.amount)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionTopUpLandingToTopUpFinalStep) return false
        if (this.mobileNumber != other.mobileNumber) return false
        if (this.accountNumber != other.accountNumber) return false
        if (this.amountPayable != other.amountPayable) return false
        if (this.reserveNumber != other.reserveNumber) return false
        if (this.chargeData != other.chargeData) return false
        if (this.amount != other.amount) return false
        return true
    }

    override fun hashCode(): Int {
        // Worked case: every string null and chargeData with hash h leaves 0 through the first
        // four steps, then h, then 31h after the amount step.
        var result = mobileNumber.hashCode()
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + amountPayable.hashCode()
        result = 31 * result + reserveNumber.hashCode()
        result = 31 * result + chargeData.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionTopUpLandingFragmentToTopUpFinalStepFragment(mobileNumber=$mobileNumber, accountNumber=$accountNumber, amountPayable=$amountPayable, reserveNumber=$reserveNumber, chargeData=$chargeData, amount=$amount)"
}
