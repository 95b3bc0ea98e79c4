/*
 * Navigation directions from home to the transaction details screen, carrying a receipt, an
 * account type, an accessible type code, a receipt type and a payment status. Each read of
 * arguments builds a new Bundle and stores each value as Parcelable or Serializable, depending on
 * its class at runtime. Equality and hash cover all five values.
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.receipt.Receipt
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import java.io.Serializable

class HomeToTransactionDetailsDirections(
  val receiptData: Receipt,
  val accountType: AccountTypeCode,
  val accessibleTypeCode: AccessibleTypeCode,
  val receiptType: ReceiptType,
  val receiptStatusType: PaymentStatusCode
) : NavDirections {
  override val actionId: Int get() =
    com.norvivel.tara.R.id.action_navigation_home_to_transactionDetails

  @Suppress("UNCHECKED_CAST")
  override val arguments: Bundle get() {
    val result = Bundle()
    // The receipt type and the status are written only if their classes are Parcelable or
    // Serializable; otherwise the key is simply absent, with no exception.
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
    // The receipt, account type and accessible type code each throw UnsupportedOperationException
    // when their class implements neither interface. Because of that throw, no partial Bundle is
    // returned.
    if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
      result.putParcelable("receipt_data", this.receiptData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
      result.putSerializable("receipt_data", this.receiptData as Serializable)
    } else {
      throw UnsupportedOperationException(Receipt::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
      // The account type is stored under the key "type", not under its property name.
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
      result.putSerializable("accessible_type_code", this.accessibleTypeCode as Serializable)
    } else {
      throw UnsupportedOperationException(AccessibleTypeCode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * All five fields are compared in the same order that hashCode folds them.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeToTransactionDetailsDirections) return false
    if (receiptData != other.receiptData) return false
    if (accountType != other.accountType) return false
    if (accessibleTypeCode != other.accessibleTypeCode) return false
    if (receiptType != other.receiptType) return false
    if (receiptStatusType != other.receiptStatusType) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds the five hashes as ((((r*31+a)*31+c)*31+t)*31+s). If every field hashed to 1, this
    // gives 31*(31*(31*(31+1)+1)+1)+1 = 954305.
    var result = receiptData.hashCode()
    result = 31 * result + accountType.hashCode()
    result = 31 * result + accessibleTypeCode.hashCode()
    result = 31 * result + receiptType.hashCode()
    result = 31 * result + receiptStatusType.hashCode()
    return result
  }

  /**
   * The account type is labelled "type" here, matching its Bundle key.
   */
  override fun toString(): String {
    return "ActionNavigationHomeToTransactionDetails(receiptData=$receiptData, type=" +
        "$accountType, accessibleTypeCode=$accessibleTypeCode, receiptType=" +
        "$receiptType, receiptStatusType=$receiptStatusType)"
  }
}
