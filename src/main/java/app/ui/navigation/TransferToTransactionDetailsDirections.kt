/*
 * Carries the five values for the transfer-to-transaction-details navigation action and packs them
 * into a Bundle whenever arguments is read. Each value is stored as Parcelable if its class
 * implements that interface, otherwise as Serializable, under the keys receipt_type,
 * receipt_status_type, receipt_data, type and accessible_type_code. equals, hashCode and toString
 * all cover the same five fields, giving instances value semantics.
 */
package app.ui.navigation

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

class TransferToTransactionDetailsDirections(
    val receiptData: Receipt,
    val accountType: AccountTypeCode,
    val accessibleTypeCode: AccessibleTypeCode,
    val receiptType: ReceiptType,
    val receiptStatusType: PaymentStatusCode
) : NavDirections {

    override val actionId: Int get() = R.id.action_transfer_to_transactionDetails

    /**
     * Builds a new Bundle on every read, so edits to a returned Bundle never affect this object's
     * fields.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; if neither applies, this key and receipt_status_type are left out without
        // throwing.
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

        // From here on, a type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException, so reading arguments fails instead of dropping the key.
        if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.putParcelable("receipt_data", this.receiptData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.putSerializable("receipt_data", this.receiptData as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${Receipt::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }

        if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result.putParcelable("type", this.accountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result.putSerializable("type", this.accountType as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${AccountTypeCode::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }

        if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
            result.putParcelable("accessible_type_code", this.accessibleTypeCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
            result.putSerializable("accessible_type_code", this.accessibleTypeCode as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${AccessibleTypeCode::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    /**
     * Compares all five fields with their own equals, so two directions holding equal values are
     * equal even when they are different instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferToTransactionDetailsDirections) return false
        if (this.receiptData != other.receiptData) return false
        if (this.accountType != other.accountType) return false
        if (this.accessibleTypeCode != other.accessibleTypeCode) return false
        if (this.receiptType != other.receiptType) return false
        if (this.receiptStatusType != other.receiptStatusType) return false

        return true
    }

    /**
     * Folds the five field hashes in declaration order with multiplier 31; if every field hash
     * were 1, the running result goes 1, 32, 993, 30784, 954305.
     */
    override fun hashCode(): Int {
        var result = this.receiptData.hashCode()
        result = 31 * result + this.accountType.hashCode()
        result = 31 * result + this.accessibleTypeCode.hashCode()
        result = 31 * result + this.receiptType.hashCode()
        result = 31 * result + this.receiptStatusType.hashCode()
        return result
    }

    /**
     * Labels accountType as type, matching its Bundle key rather than the property name.
     */
    override fun toString(): String {
        return "ActionTransferToTransactionDetails(receiptData=$receiptData, type=$accountType," +
                " accessibleTypeCode=$accessibleTypeCode, receiptType=$receiptType, receiptStatusType=$receiptStatusType)"
    }

}
