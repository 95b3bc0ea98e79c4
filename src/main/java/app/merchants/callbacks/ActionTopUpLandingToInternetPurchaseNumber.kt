/*
 * Navigation action from the top-up landing screen to the internet purchase number screen. It
 * packs the account number under "accountNumber" and the ChargeDto under "chargeData", and those
 * two keys must match the names the destination reads its arguments by.
 */
package app.merchants.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.ChargeDto
import java.io.Serializable

class ActionTopUpLandingToInternetPurchaseNumber(
    val accountNumber: String?,
    val chargeData: ChargeDto
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_topUpLandingFragment_to_internetPurchaseNumberFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("accountNumber", this@ActionTopUpLandingToInternetPurchaseNumber.accountNumber)
        // Picks the Bundle writer from ChargeDto's declared type, so the cast inside each branch
        // cannot fail because the branch condition has already proved the interface.
        if (Parcelable::class.java.isAssignableFrom(ChargeDto::class.java)) {
            putParcelable(
                "chargeData",
                this@ActionTopUpLandingToInternetPurchaseNumber.chargeData as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(ChargeDto::class.java)) {
            putSerializable(
                "chargeData",
                this@ActionTopUpLandingToInternetPurchaseNumber.chargeData as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                ChargeDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * Two actions are equal when both fields match: the account number by string value and
     * chargeData by its own equals. hashCode mixes the same two fields, so equal instances share a
     * hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionTopUpLandingToInternetPurchaseNumber) return false
        if (this.accountNumber != other.accountNumber) return false
        if (this.chargeData != other.chargeData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accountNumber.hashCode()
        result = 31 * result + chargeData.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionTopUpLandingFragmentToInternetPurchaseNumberFragment(accountNumber=$accountNumber, chargeData=$chargeData)"
}
