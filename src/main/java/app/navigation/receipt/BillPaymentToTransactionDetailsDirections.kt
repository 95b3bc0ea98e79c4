/*
 * Describes the navigation action from the bill payment screen to transaction details, carrying a
 * receipt, its account type, accessibility code, receipt type and payment status. The arguments
 * getter packs these five values into a Bundle under fixed keys, choosing Parcelable or
 * Serializable storage by checking each value's declared class. equals, hashCode and toString all
 * cover the same five values, so two instances with equal fields compare equal and hash alike.
 */
package app.navigation.receipt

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

class BillPaymentToTransactionDetailsDirections(
    val receiptData: Receipt,
    val accountType: AccountTypeCode,
    val accessibleTypeCode: AccessibleTypeCode,
    val receiptType: ReceiptType,
    val receiptStatusType: PaymentStatusCode
) : NavDirections {

    override val actionId: Int get() = R.id.action_billPaymentFragment_to_transactionDetailsFragment

    /**
     * Each read builds a new Bundle. The type checks test the declared classes, not the runtime
     * objects, so every instance takes the same branch for a given field.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // If the class of receipt type or payment status is neither Parcelable nor Serializable,
        // its key is left out of the Bundle without an error, unlike the three values below, which
        // throw.
        if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            result.putParcelable("receipt_type", receiptType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            result.putSerializable("receipt_type", receiptType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result.putParcelable("receipt_status_type", receiptStatusType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result.putSerializable("receipt_status_type", receiptStatusType as Serializable)
        }
        when {
            // Parcelable is tried first, so a class that implements both interfaces is stored as
            // Parcelable. The enum note in the message holds because every Kotlin enum is
            // Serializable.
            Parcelable::class.java.isAssignableFrom(Receipt::class.java) -> {
                result.putParcelable("receipt_data", this.receiptData as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(Receipt::class.java) -> {
                result.putSerializable("receipt_data", this.receiptData as Serializable)
            }
            else -> throw UnsupportedOperationException(Receipt::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            // The account type goes under the key "type", which is also the label toString prints
            // for it.
            Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java) ->
                result.putParcelable("type", this.accountType as Parcelable)
            Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java) ->
                result.putSerializable("type", this.accountType as Serializable)
            else -> throw UnsupportedOperationException(AccountTypeCode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java) ->
                result.putParcelable("accessible_type_code", this.accessibleTypeCode as Parcelable)
            Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java) ->
                result.putSerializable("accessible_type_code", this.accessibleTypeCode as Serializable)
            else -> throw UnsupportedOperationException(AccessibleTypeCode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes makes an object of any other class unequal, even when it holds
        // the same field values.
        if (other == null || this::class != other::class) return false

        other as BillPaymentToTransactionDetailsDirections

        if (receiptData != other.receiptData) return false
        if (accountType != other.accountType) return false
        if (accessibleTypeCode != other.accessibleTypeCode) return false
        if (receiptType != other.receiptType) return false
        if (receiptStatusType != other.receiptStatusType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the five field hashes in constructor order with multiplier 31, wrapping on Int
        // overflow. If every field hashed to 1, the running result would be 1, 32, 993, 30784 and
        // finally 954305.
        var result = receiptData.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + accessibleTypeCode.hashCode()
        result = 31 * result + receiptType.hashCode()
        result = 31 * result + receiptStatusType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionBillPaymentFragmentToTransactionDetailsFragment" +
                "(receiptData=$receiptData, type=$accountType," +
                " accessibleTypeCode=$accessibleTypeCode, receiptType=$receiptType," +
                " receiptStatusType=$receiptStatusType)"
    }
}
