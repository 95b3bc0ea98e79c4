/*
 * Navigation directions from transaction details to share options that carry a receipt and four
 * type codes. Reading arguments builds a fresh Bundle each time. For each value, a reflection
 * check on its declared class chooses putParcelable or putSerializable. The action id points the
 * navigation graph at the share destination. Equality, hash and text form are all built from the
 * same five values, so directions with equal data compare and hash alike.
 */
package app.navigation.transactions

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

class TransactionDetailsToShareOptionsDirections(
    val receiptData: Receipt,
    val type: AccountTypeCode,
    val accessibleTypeCode: AccessibleTypeCode,
    val receiptType: ReceiptType,
    val receiptStatusType: PaymentStatusCode,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_navigation_transactionDetailsFragment_to_navigation_share_options

    /**
     * Parcelable is checked before Serializable, so a type implementing both is stored as a
     * Parcelable.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If ReceiptType or PaymentStatusCode implements neither interface, no entry is
            // written for it, whereas the last three values throw instead.
            if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java)) {
                // Each key string is the name the receiving side uses to read that value back.
                result.putParcelable("receipt_type", receiptType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
                result.putSerializable("receipt_type", receiptType)
            }
            if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
                result.putParcelable("receipt_status_type", receiptStatusType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
                result.putSerializable("receipt_status_type", receiptStatusType)
            }
            if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
                // Receipt is passed without a cast, so it is statically Parcelable and this is the
                // branch taken.
                result.putParcelable("receipt_data", receiptData)
            } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
                result.putSerializable("receipt_data", receiptData as Serializable)
            } else {
                // Enum classes are Serializable, so an enum type never reaches this throw.
                throw UnsupportedOperationException(Receipt::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
                result.putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
                result.putSerializable("type", type as Serializable)
            } else {
                throw UnsupportedOperationException(AccountTypeCode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
                result.putParcelable("accessible_type_code", accessibleTypeCode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
                result.putSerializable("accessible_type_code", accessibleTypeCode as Serializable)
            } else {
                throw UnsupportedOperationException(AccessibleTypeCode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two instances are equal only if both are exactly this class and all five values are
        // equal.
        if (other == null || this::class != other::class) return false
        other as TransactionDetailsToShareOptionsDirections
        if (receiptData != other.receiptData) return false
        if (type != other.type) return false
        if (accessibleTypeCode != other.accessibleTypeCode) return false
        if (receiptType != other.receiptType) return false
        if (receiptStatusType != other.receiptStatusType) return false
        return true
    }

    override fun hashCode(): Int {
        // Values are folded with multiplier 31 in the same order equals compares them; for
        // component hashes 1, 2, 3, 4, 5 the result is 986115.
        var result = receiptData.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + accessibleTypeCode.hashCode()
        result = 31 * result + receiptType.hashCode()
        result = 31 * result + receiptStatusType.hashCode()
        return result
    }

    override fun toString(): String {
        // The label uses the navigation action's name rather than the class name.
        return "ActionTransactionDetailsFragmentToShareOptionsSheet(receiptData=$receiptData, type=$type, accessibleTypeCode=$accessibleTypeCode, receiptType=$receiptType, receiptStatusType=$receiptStatusType)"
    }

}
