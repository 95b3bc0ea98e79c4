/*
 * Navigation action that carries a receipt plus four codes describing its account type,
 * accessibility, receipt kind and payment status. Each read of arguments builds a new Bundle. For
 * every value, it checks the declared class to decide between Parcelable and Serializable storage.
 * The Bundle keys are snake case, unlike the property names, so the receiving side must read
 * "receipt_data", "type", "accessible_type_code", "receipt_type" and "receipt_status_type". equals
 * and hashCode compare all five values in constructor order.
 */
package app.callbacks4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.receipt.Receipt
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import java.io.Serializable

class TransactionDetailsDirections(
    val receiptData: Receipt,
    val type: AccountTypeCode,
    val accessibleTypeCode: AccessibleTypeCode,
    val receiptType: ReceiptType,
    val receiptStatusType: PaymentStatusCode
) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionDetailsDirections) return false
        if (receiptData != other.receiptData) return false
        if (type != other.type) return false
        if (accessibleTypeCode != other.accessibleTypeCode) return false
        if (receiptType != other.receiptType) return false
        if (receiptStatusType != other.receiptStatusType) return false
        return true
    }

    override val actionId: Int = R.id.actionNavigationHomeToTransactionDetails

    override val arguments: Bundle
        get() {
            // Values are written in a different order from the constructor. A Bundle is looked up
            // by key, so the order does not affect the receiver.
            val result = Bundle()
            // The receipt type and payment status checks have no else branch. If either class
            // implements neither interface, its key is left out of the Bundle and no exception is
            // raised.
            if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java)) {
                result.putParcelable("receipt_type", this.receiptType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
                result.putSerializable("receipt_type", this.receiptType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
                result.putParcelable("receipt_status_type", this.receiptStatusType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
                result.putSerializable("receipt_status_type", this.receiptStatusType as Serializable)
            }
            // The receipt, account type and accessibility code each throw
            // UnsupportedOperationException when their class implements neither interface. In that
            // case the whole read of arguments fails instead of dropping one value.
            if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
                result.putParcelable("receipt_data", this.receiptData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
                result.putSerializable("receipt_data", this.receiptData as Serializable)
            } else {
                throw UnsupportedOperationException(Receipt::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(AccountTypeCode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
                result.putParcelable("accessible_type_code", this.accessibleTypeCode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
                result.putSerializable("accessible_type_code", this.accessibleTypeCode as Serializable)
            } else {
                throw UnsupportedOperationException(AccessibleTypeCode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next hash, so across five
        // fields the receipt's hash ends up scaled by 31 to the fourth power. Int overflow wraps
        // around.
        var result = receiptData.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + accessibleTypeCode.hashCode()
        result = 31 * result + receiptType.hashCode()
        result = 31 * result + receiptStatusType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigationHomeToTransactionDetails(receiptData=$receiptData, type=$type, accessibleTypeCode=$accessibleTypeCode, receiptType=$receiptType, receiptStatusType=$receiptStatusType)"
    }
}
