/*
 * Describes the navigation action to the transaction details screen and packs five values into one
 * Bundle under snake_case keys that the destination reads back. Each value is stored as Parcelable
 * when its declared class implements that interface, otherwise as Serializable. equals, hashCode
 * and toString cover all five properties, so two directions are equal only when every field
 * matches.
 */
package transactions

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

public class TransactionDetailsDirections(
  public val receiptData: Receipt,
  public val type: AccountTypeCode,
  public val accessibleTypeCode: AccessibleTypeCode,
  public val receiptType: ReceiptType,
  public val receiptStatusType: PaymentStatusCode,
) : NavDirections {
  public override val actionId: Int = R.id.action_mpg_to_transactionDetails

  /**
   * A new Bundle is built on every read, so no two reads return the same instance.
   */
  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // Receipt type and payment status have no else branch. If a class implements neither
      // interface, its key is left out of the Bundle instead of causing a throw.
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
      // Receipt data, account type and accessible type code must each be Parcelable or
      // Serializable. If one is neither, reading arguments throws UnsupportedOperationException
      // and no Bundle is returned.
      if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
        result.putParcelable("receipt_data", this.receiptData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
        result.putSerializable("receipt_data", this.receiptData as Serializable)
      }
      else {
        throw UnsupportedOperationException(Receipt::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      else {
        throw UnsupportedOperationException(AccountTypeCode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
        result.putParcelable("accessible_type_code", this.accessibleTypeCode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
        result.putSerializable("accessible_type_code", this.accessibleTypeCode as Serializable)
      }
      else {
        throw UnsupportedOperationException(AccessibleTypeCode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes, instead of using an is check, means an instance of a subclass is
    // never equal to this one.
    if (other == null || other::class != this::class) return false

    other as TransactionDetailsDirections

    if (receiptData != other.receiptData) return false
    if (type != other.type) return false
    if (accessibleTypeCode != other.accessibleTypeCode) return false
    if (receiptType != other.receiptType) return false
    if (receiptStatusType != other.receiptStatusType) return false

    return true
  }

  /**
   * The hash folds the fields in declaration order, multiplying by 31 at each step. For example,
   * field hashes 1, 2, 3, 4 and 5 give 33, then 1026, then 31810, and finally 986115. Swapping two
   * fields therefore usually changes the result.
   */
  public override fun hashCode(): Int {
    var result = receiptData.hashCode()
    result = 31 * result + (type.hashCode())
    result = 31 * result + (accessibleTypeCode.hashCode())
    result = 31 * result + (receiptType.hashCode())
    result = 31 * result + (receiptStatusType.hashCode())
    return result
  }

  public override fun toString(): String {
    // The label uses the action's name rather than the class name, and lists all five fields in
    // constructor order.
    return "ActionMpgToTransactionDetails(receiptData=$receiptData, type=$type, accessibleTypeCode=$accessibleTypeCode, receiptType=$receiptType, receiptStatusType=$receiptStatusType)"
  }
}
