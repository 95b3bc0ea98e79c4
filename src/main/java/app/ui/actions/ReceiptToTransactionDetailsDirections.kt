/*
 * Describes navigation to the transaction details destination, carrying a receipt and its account,
 * accessible, receipt and status codes. The arguments getter writes each value into a new Bundle
 * under a fixed key. It chooses putParcelable or putSerializable by checking the declared class of
 * each value, and throws for the receipt, account and accessible types if that class is neither.
 * Equality and hashing cover all five values, so two directions with equal values compare equal.
 */
package app.ui.actions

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

class ReceiptToTransactionDetailsDirections(
    val receipt: Receipt,
    val accountType: AccountTypeCode,
    val accessibleTypeCode: AccessibleTypeCode,
    val receiptType: ReceiptType,
    val receiptStatusType: PaymentStatusCode
) : NavDirections {
    override val actionId: Int = R.id.toTransactionDetailsFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments, so callers never share one.
            val result = Bundle()
            // The check is on the declared class, not the runtime value. Unlike the receipt,
            // account and accessible checks, this one and the status check below have no else
            // branch. A type that is neither Parcelable nor Serializable therefore leaves its key
            // out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java)) {
                result.putParcelable("receipt_type", this.receiptType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
                // Kotlin enums are Serializable, so an enum type that is not Parcelable lands
                // here.
                result.putSerializable(
                    "receipt_type", this.receiptType
                )
            }
            if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
                result.putParcelable("receipt_status_type", this.receiptStatusType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
                result.putSerializable(
                    "receipt_status_type", this.receiptStatusType
                )
            }
            // From here on, a class that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException with the class name in the message.
            if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
                result.putParcelable("receipt_data", this.receipt as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
                result.putSerializable(
                    "receipt_data", this.receipt as Serializable
                )
            } else {
                throw UnsupportedOperationException(Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
                result.putParcelable("type", this.accountType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
                result.putSerializable("type", this.accountType as Serializable)
            } else {
                throw UnsupportedOperationException(AccountTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
                result.putParcelable("accessible_type_code", this.accessibleTypeCode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
                result.putSerializable(
                    "accessible_type_code",
                    this.accessibleTypeCode as Serializable
                )
            } else {
                throw UnsupportedOperationException(AccessibleTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Combines the five hashes in the order equals compares them, multiplying by 31 before each
     * addition, with Int overflow wrapping. For hashes 1, 2, 3, 4 and 5 the result is 1*31^4 +
     * 2*31^3 + 3*31^2 + 4*31 + 5 = 986115.
     */
    override fun hashCode(): Int {
        var result = this.receipt.hashCode()
        result = 31 * result + this.accountType.hashCode()
        result = 31 * result + this.accessibleTypeCode.hashCode()
        result = 31 * result + this.receiptType.hashCode()
        result = 31 * result + this.receiptStatusType.hashCode()
        return result
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptToTransactionDetailsDirections) return false
        if (this.receipt != other.receipt) return false
        if (this.accountType != other.accountType) return false
        if (this.accessibleTypeCode != other.accessibleTypeCode) return false
        if (this.receiptType != other.receiptType) return false
        if (this.receiptStatusType != other.receiptStatusType) return false
        return true
    }

    override fun toString(): String {
        return "ActionPurchaseConfirmationBottomSheetToTransactionDetailsFragment(receiptData=" + this.receipt + ", type=" + this.accountType + ", accessibleTypeCode=" + this.accessibleTypeCode + ", receiptType=" + this.receiptType + ", receiptStatusType=" + this.receiptStatusType + ")"
    }
}
