/*
 * Describes the navigation action from the bill-payment confirmation bottom sheet to transaction
 * details, with the same five receipt values and Bundle keys as the bill-payment action. arguments
 * writes receipt type and payment status only when their classes are Parcelable or Serializable,
 * and throws UnsupportedOperationException for the receipt, account type or accessibility code
 * when neither applies. The equality, hash and string members all read these five values, so equal
 * field sets give equal, same-hash instances.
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

class PaymentBillConfirmToTransactionDetailsDirections(
    val receiptData: Receipt,
    val accountType: AccountTypeCode,
    val accessibleTypeCode: AccessibleTypeCode,
    val receiptType: ReceiptType,
    val receiptStatusType: PaymentStatusCode
) : NavDirections {

    override val actionId: Int get() = R.id.action_paymentBillConfirmBottomSheet_to_transactionDetailsFragment

    /**
     * A fresh Bundle is returned on each access. Every branch is decided by the declared field
     * type, so for a given build the keys written never change between instances.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // This check has no else branch: a receipt type class that fits neither interface simply
        // leaves "receipt_type" out, and the same holds for "receipt_status_type" just below.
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
            // Because the receipt is checked for Parcelable before Serializable, a class
            // implementing both is written with putParcelable. Enums pass the Serializable branch,
            // which is why the message lists them.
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
            // Stored under "type", the same label the toString output uses for the account type.
            Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java) -> result.putParcelable("type",
            this.accountType as Parcelable)
            Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java) -> result.putSerializable("type",
                this.accountType as Serializable)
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
        // Only an object of exactly this class can be equal. A subclass instance or a different
        // directions class with matching fields returns false.
        if (other == null || this::class != other::class) return false

        other as PaymentBillConfirmToTransactionDetailsDirections

        if (receiptData != other.receiptData) return false
        if (accountType != other.accountType) return false
        if (accessibleTypeCode != other.accessibleTypeCode) return false
        if (receiptType != other.receiptType) return false
        if (receiptStatusType != other.receiptStatusType) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes in declaration order, multiplying by 31 at each step, with Int
        // overflow wrapping silently. For example, all fields hashing to 2 gives 2, 64, 1986,
        // 61568, then 1908610.
        var result = receiptData.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + accessibleTypeCode.hashCode()
        result = 31 * result + receiptType.hashCode()
        result = 31 * result + receiptStatusType.hashCode()
        return result
    }

    /**
     * The text starts with the action's name followed by the five field values, listing the
     * account type as "type" to match its Bundle key.
     */
    override fun toString(): String {
        return "ActionPaymentBillConfirmBottomSheetToTransactionDetailsFragment" +
                "(receiptData=$receiptData, type=$accountType," +
                " accessibleTypeCode=$accessibleTypeCode, receiptType=$receiptType," +
                " receiptStatusType=$receiptStatusType)"
    }
}
