/*
 * Navigation directions from the transactions screen to the transaction details screen. They carry
 * the receipt, its type and payment status, the account type and the accessible type code. The
 * arguments bundle is rebuilt on each read, and each value is stored as a Parcelable or a
 * Serializable depending on which interface its declared class implements. Equals and hashCode
 * cover all five fields, so directions built from equal values are equal.
 */
package app.navigation.gift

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

class TransactionToDetailsDirections(
    val receipt: Receipt,
    val accountType: AccountTypeCode,
    val accessibleTypeCode: AccessibleTypeCode,
    val receiptType: ReceiptType,
    val paymentStatus: PaymentStatusCode
) : NavDirections {
    override val actionId: Int = R.id.action_navigationTransactions_to_transaction_details_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Receipt type and payment status are silently left out of the bundle if their classes
            // implement neither interface. The other three values throw instead. The bundle keys
            // must match the argument names the destination reads.
            if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java)) {
                result.putParcelable("receipt_type", this.receiptType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
                result.putSerializable("receipt_type", this.receiptType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
                result.putParcelable("receipt_status_type", this.paymentStatus as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
                result.putSerializable("receipt_status_type", this.paymentStatus as Serializable)
            }
            // The check is on the declared class, so the cast on the chosen branch cannot fail for
            // an instance of it.
            if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
                result.putParcelable("receipt_data", this.receipt as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
                result.putSerializable("receipt_data", this.receipt as java.io.Serializable)
            } else {
                // Thrown on every read of arguments, not at construction, when Receipt implements
                // neither interface.
                throw UnsupportedOperationException(Receipt::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
                result.putParcelable("type", this.accountType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
                result.putSerializable("type", this.accountType as Serializable)
            } else {
                throw UnsupportedOperationException(AccountTypeCode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
                result.putParcelable("accessible_type_code", this.accessibleTypeCode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
                result.putSerializable("accessible_type_code", this.accessibleTypeCode as
                        Serializable)
            } else {
                throw UnsupportedOperationException(AccessibleTypeCode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Fields are compared in the same order as in hashCode, each with its own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TransactionToDetailsDirections) return false

        if (this.receipt != other.receipt) return false
        if (this.accountType != other.accountType) return false
        if (this.accessibleTypeCode != other.accessibleTypeCode) return false
        if (this.receiptType != other.receiptType) return false
        if (this.paymentStatus != other.paymentStatus) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // Combines the fields with the usual multiplier of 31, in the same order as equals, so
        // equal directions give equal hash codes.
        var result = receipt.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + accessibleTypeCode.hashCode()
        result = 31 * result + receiptType.hashCode()
        result = 31 * result + paymentStatus.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        // The printed name differs from the class name, and the labels receiptData, type and
        // receiptStatusType follow the bundle keys in camel case rather than the property names.
        return "ActionNavigationTransactionsToTransactionDetailsFragment(receiptData=${receipt}, " +
                "type=${accountType}, accessibleTypeCode=${accessibleTypeCode}, " +
                "receiptType=${receiptType}, receiptStatusType=${paymentStatus})"
    }
}
