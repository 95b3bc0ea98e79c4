/*
 * Describes one navigation action from the top-up landing screen to the charge-net mobile step,
 * carrying an optional account number and a required charge payload. The navigation library reads
 * actionId to pick the destination and arguments to fill it, and each read of arguments builds a
 * new Bundle.
 */
package app.merchants.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.ChargeDto
import java.io.Serializable

class ActionTopUpLandingToChargeNetMobileStep(
    val accountNumber: String?,
    val chargeData: ChargeDto
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_topUpLandingFragment_to_chargeNetMobileStepFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("accountNumber", this@ActionTopUpLandingToChargeNetMobileStep.accountNumber)
        // The test looks at the declared ChargeDto class, not the runtime object, so the same
        // branch runs on every call. Parcelable wins when both interfaces are present, and when
        // neither is, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java)) {
            putParcelable(
                "chargeData",
                this@ActionTopUpLandingToChargeNetMobileStep.chargeData as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
            putSerializable(
                "chargeData",
                this@ActionTopUpLandingToChargeNetMobileStep.chargeData as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                ChargeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionTopUpLandingToChargeNetMobileStep) return false
        if (this.accountNumber != other.accountNumber) return false
        if (this.chargeData != other.chargeData) return false
        return true
    }

    override fun hashCode(): Int {
        // A null accountNumber hashes to 0 through Kotlin's nullable hashCode, so with no account
        // the result is just 31 times 0 plus the charge data's hash.
        var result = accountNumber.hashCode()
        result = 31 * result + chargeData.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionTopUpLandingFragmentToChargeNetMobileStepFragment(accountNumber=$accountNumber, chargeData=$chargeData)"
}
