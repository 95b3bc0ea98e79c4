/*
 * Navigation action from the top-up landing screen to the package purchase screen, carrying the
 * chosen operator plus five optional strings: account number, bundle name, amount, reservation
 * number and mobile number. arguments turns them into a fresh Bundle keyed by the property names,
 * and equals, hashCode and toString all cover the same six properties.
 */
package app.merchants.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import java.io.Serializable

class ActionTopUpLandingToPurchasePackage(
    val accountNumber: String?,
    val operator: OperatorTypeDto,
    val bundleName: String?,
    val amount: String?,
    val reserveNumber: String?,
    val mobileNumber: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_topUpLandingFragment_to_purchasePackageFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("accountNumber", this@ActionTopUpLandingToPurchasePackage.accountNumber)
        // Java enums are Serializable, so if OperatorTypeDto is an enum without Parcelable the
        // second branch stores it; only a type with neither interface reaches the throw.
        if (Parcelable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            putParcelable(
                "operator",
                this@ActionTopUpLandingToPurchasePackage.operator as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(OperatorTypeDto::class.java)) {
            putSerializable(
                "operator",
                this@ActionTopUpLandingToPurchasePackage.operator as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                OperatorTypeDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Null strings are stored as null entries under their keys rather than left out of the
        // Bundle.
        putString("bundleName", this@ActionTopUpLandingToPurchasePackage.bundleName)
        putString("amount", this@ActionTopUpLandingToPurchasePackage.amount)
        putString("reserveNumber", this@ActionTopUpLandingToPurchasePackage.reserveNumber)
        putString("mobileNumber", this@ActionTopUpLandingToPurchasePackage.mobileNumber)
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionTopUpLandingToPurchasePackage) return false
        if (this.accountNumber != other.accountNumber) return false
        if (this.operator != other.operator) return false
        if (this.bundleName != other.bundleName) return false
        if (this.amount != other.amount) return false
        if (this.reserveNumber != other.reserveNumber) return false
        if (this.mobileNumber != other.mobileNumber) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null string adds 0. Worked case: only operator set, with hash h, gives 0 then h,
        // then 31h, 961h and finally 29791h, with Int overflow wrapping silently.
        var result = accountNumber.hashCode()
        result = 31 * result + operator.hashCode()
        result = 31 * result + bundleName.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + reserveNumber.hashCode()
        result = 31 * result + mobileNumber.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionTopUpLandingFragmentToPurchasePackageFragment(accountNumber=$accountNumber, operator=$operator, bundleName=$bundleName, amount=$amount, reserveNumber=$reserveNumber, mobileNumber=$mobileNumber)"
}
