/*
 * Moves the arguments of the transaction details screen into and out of a Bundle or a
 * SavedStateHandle, under fixed string keys. The writers toBundle and toSavedStateHandle store
 * each value as Parcelable if its class implements Parcelable, otherwise as Serializable. The
 * readers fromBundle and fromSavedStateHandle reverse this under the same keys, so a key renamed
 * on one side must be renamed on the other. receipt_type and receipt_status_type are optional and
 * fall back to their defaults when absent. receipt_data, type and accessible_type_code are
 * required, and the readers throw if one is missing or holds null.
 */
package com.norvivel.tara.features.transactionDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.receipt.Receipt
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import java.io.Serializable

/**
 * Immutable argument holder; the two defaults here are the same values the readers fill in when
 * their keys are absent, so changing one without the other makes a round trip differ from a direct
 * construction.
 */
data class TransactionDetailsFragmentArgs(
    val receiptData: Receipt,
    val type: AccountTypeCode,
    val accessibleTypeCode: AccessibleTypeCode,
    val receiptType: ReceiptType = ReceiptType.TRANSACTION_DETAILS,
    val receiptStatusType: PaymentStatusCode = PaymentStatusCode.SUCCEED
) : NavArgs {
    /**
     * Builds a new Bundle on each call, writing the five values under keys that fromBundle later
     * reads back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is always written
        // with putParcelable. Java enums implement Serializable, so an enum that is not Parcelable
        // goes to the second branch.
        if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            result.putParcelable("receipt_type", this.receiptType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            // There is no else branch for the two optional values, so if their class is neither
            // Parcelable nor Serializable the key is left out and fromBundle falls back to the
            // default.
            result.putSerializable("receipt_type", this.receiptType as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result.putParcelable("receipt_status_type", this.receiptStatusType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result.putSerializable(
                "receipt_status_type",
                this.receiptStatusType as Serializable
            )
        }

        // receipt_data is required, so unlike the optional keys above, a class that fits neither
        // interface throws instead of being skipped.
        if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.putParcelable("receipt_data", this.receiptData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.putSerializable("receipt_data", this.receiptData as Serializable)
        } else {
            throw UnsupportedOperationException(Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result.putSerializable("type", this.type as Serializable)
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
     * Mirrors toBundle key for key and uses the same Parcelable-before-Serializable order, so
     * fromSavedStateHandle finds the same keys fromBundle would.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            result["receipt_type"] = this.receiptType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            result["receipt_type"] = this.receiptType as Serializable
        }

        if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result["receipt_status_type"] = this.receiptStatusType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result["receipt_status_type"] = this.receiptStatusType as Serializable
        }

        if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
            result["receipt_data"] = this.receiptData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
            result["receipt_data"] = this.receiptData as Serializable
        } else {
            throw UnsupportedOperationException(Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result["type"] = this.type as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result["type"] = this.type as Serializable
        } else {
            throw UnsupportedOperationException(AccountTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
            result["accessible_type_code"] = this.accessibleTypeCode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
            result["accessible_type_code"] = this.accessibleTypeCode as Serializable
        } else {
            throw UnsupportedOperationException(AccessibleTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Readers that rebuild the holder from stored state and enforce which keys are optional and
     * which are required.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailsFragmentArgs {
            // Bundle needs a class loader to rebuild app-defined Parcelable classes when it
            // unparcels. Setting this one before the first get avoids a failure to find those
            // classes.
            bundle.classLoader = TransactionDetailsFragmentArgs::class.java.classLoader
            val receiptType: ReceiptType?
            if (bundle.containsKey("receipt_type")) {
                if (!Parcelable::class.java.isAssignableFrom(ReceiptType::class.java) && !Serializable::class.java.isAssignableFrom(
                        ReceiptType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        ReceiptType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A value of the wrong type makes the cast throw ClassCastException. A key that is
                // present but holds null passes the cast and is rejected just below.
                receiptType = bundle.get("receipt_type") as ReceiptType?
                if (receiptType == null) {
                    throw IllegalArgumentException("Argument \"receipt_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Absent key, so the same default as the constructor parameter is used.
                receiptType = ReceiptType.TRANSACTION_DETAILS
            }

            val receiptStatusType: PaymentStatusCode?
            if (bundle.containsKey("receipt_status_type")) {
                if (!Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java) && !Serializable::class.java.isAssignableFrom(
                        PaymentStatusCode::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        PaymentStatusCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                receiptStatusType = bundle.get("receipt_status_type") as PaymentStatusCode?
                if (receiptStatusType == null) {
                    throw IllegalArgumentException("Argument \"receipt_status_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                receiptStatusType = PaymentStatusCode.SUCCEED
            }

            // Required keys are checked in the order receipt_data, type, accessible_type_code, so
            // when several are missing the exception names only the first. For example, a Bundle
            // holding only receipt_data fails on type.
            if (!bundle.containsKey("receipt_data")) {
                throw IllegalArgumentException("Required argument \"receipt_data\" is missing and does not have an android:defaultValue")
            } else {
                val receiptData: Receipt?
                if (!Parcelable::class.java.isAssignableFrom(Receipt::class.java) && !Serializable::class.java.isAssignableFrom(
                        Receipt::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // Read only after the class check, so a value that fits neither interface
                    // never reaches the cast.
                    receiptData = bundle.get("receipt_data") as Receipt?
                    if (receiptData == null) {
                        throw IllegalArgumentException("Argument \"receipt_data\" is marked as non-null but was passed a null value.")
                    }
                    // Nested under receipt_data's success, so type is looked at only once
                    // receipt_data is non-null.
                    if (!bundle.containsKey("type")) {
                        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java) && !Serializable::class.java.isAssignableFrom(
                            AccountTypeCode::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            AccountTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        val type = bundle.get("type") as AccountTypeCode?
                        if (type == null) {
                            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                        }
                        if (!bundle.containsKey("accessible_type_code")) {
                            throw IllegalArgumentException("Required argument \"accessible_type_code\" is missing and does not have an android:defaultValue")
                        } else if (!Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java) && !Serializable::class.java.isAssignableFrom(
                                AccessibleTypeCode::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(
                                AccessibleTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        } else {
                            val accessibleTypeCode =
                                bundle.get("accessible_type_code") as AccessibleTypeCode?
                            if (accessibleTypeCode == null) {
                                throw IllegalArgumentException("Argument \"accessible_type_code\" is marked as non-null but was passed a null value.")
                            }
                            // The !! operators cannot throw here, because each optional value was
                            // either read and null-checked or set to its default above. For
                            // example, a Bundle with only the three required keys yields
                            // TRANSACTION_DETAILS and SUCCEED.
                            return TransactionDetailsFragmentArgs(receiptData, type, accessibleTypeCode, receiptType!!, receiptStatusType!!)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionDetailsFragmentArgs {
            val receiptType: ReceiptType?
            if (savedStateHandle.contains("receipt_type")) {
                if (!Parcelable::class.java.isAssignableFrom(ReceiptType::class.java) && !Serializable::class.java.isAssignableFrom(
                        ReceiptType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        ReceiptType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // get<Any> returns the raw stored object. The nullable cast throws
                // ClassCastException on a mismatched type, and null is rejected below.
                receiptType = savedStateHandle.get<Any>("receipt_type") as ReceiptType?
                if (receiptType == null) {
                    throw IllegalArgumentException("Argument \"receipt_type\" is marked as non-null but was passed a null value")
                }
            } else {
                receiptType = ReceiptType.TRANSACTION_DETAILS
            }

            val receiptStatusType: PaymentStatusCode?
            if (savedStateHandle.contains("receipt_status_type")) {
                if (!Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java) && !Serializable::class.java.isAssignableFrom(
                        PaymentStatusCode::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        PaymentStatusCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                receiptStatusType = savedStateHandle.get<Any>("receipt_status_type") as PaymentStatusCode?
                if (receiptStatusType == null) {
                    throw IllegalArgumentException("Argument \"receipt_status_type\" is marked as non-null but was passed a null value")
                }
            } else {
                receiptStatusType = PaymentStatusCode.SUCCEED
            }

            // A missing required key throws IllegalArgumentException with the same message
            // fromBundle uses, so callers see one error text from either source.
            if (!savedStateHandle.contains("receipt_data")) {
                throw IllegalArgumentException("Required argument \"receipt_data\" is missing and does not have an android:defaultValue")
            } else {
                val receiptData: Receipt?
                if (!Parcelable::class.java.isAssignableFrom(Receipt::class.java) && !Serializable::class.java.isAssignableFrom(
                        Receipt::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    receiptData = savedStateHandle.get<Any>("receipt_data") as Receipt?
                    if (receiptData == null) {
                        throw IllegalArgumentException("Argument \"receipt_data\" is marked as non-null but was passed a null value")
                    }
                    if (!savedStateHandle.contains("type")) {
                        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java) && !Serializable::class.java.isAssignableFrom(
                            AccountTypeCode::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            AccountTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        val type = savedStateHandle.get<Any>("type") as AccountTypeCode?
                        if (type == null) {
                            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                        }
                        if (!savedStateHandle.contains("accessible_type_code")) {
                            throw IllegalArgumentException("Required argument \"accessible_type_code\" is missing and does not have an android:defaultValue")
                        } else if (!Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java) && !Serializable::class.java.isAssignableFrom(
                                AccessibleTypeCode::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(
                                AccessibleTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        } else {
                            val accessibleTypeCode =
                                savedStateHandle.get<Any>("accessible_type_code") as AccessibleTypeCode?
                            if (accessibleTypeCode == null) {
                                throw IllegalArgumentException("Argument \"accessible_type_code\" is marked as non-null but was passed a null value")
                            }
                            // Reached only after all three required values passed their null
                            // checks. The optional ones hold either the stored value or their
                            // defaults.
                            return TransactionDetailsFragmentArgs(receiptData, type, accessibleTypeCode, receiptType!!, receiptStatusType!!)
                        }
                    }
                }
            }
        }
    }
}
