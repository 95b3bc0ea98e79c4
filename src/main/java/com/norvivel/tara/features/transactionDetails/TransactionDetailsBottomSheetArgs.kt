/*
 * Holds the five navigation arguments of the transaction details bottom sheet and converts them to
 * and from a Bundle or a SavedStateHandle. receiptData, type and accessibleTypeCode are required,
 * while receiptType and receiptStatusType fall back to TRANSACTION_DETAILS and SUCCEED when
 * absent. Each value is stored under a fixed string key, as Parcelable when its class implements
 * it and otherwise as Serializable, and the readers look up the same keys, so the keys must stay
 * in step across all four methods. Reading fails with IllegalArgumentException on a missing
 * required key or a stored null.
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
 * The two defaulted parameters let callers pass only the three required values. Both readers apply
 * the same defaults when a key is absent, so a round trip keeps them equal.
 */
data class TransactionDetailsBottomSheetArgs(
    val receiptData: Receipt,
    val type: AccountTypeCode,
    val accessibleTypeCode: AccessibleTypeCode,
    val receiptType: ReceiptType = ReceiptType.TRANSACTION_DETAILS,
    val receiptStatusType: PaymentStatusCode = PaymentStatusCode.SUCCEED
) : NavArgs {
    /**
     * Writes each field under its key. The isAssignableFrom tests look at the declared classes,
     * not the values, so each call takes the same branch and the cast that follows always matches
     * it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class implementing both is stored as
        // Parcelable. The two defaulted fields have no throwing branch: if neither interface
        // applied, the key would be left out and fromBundle would read back the default.
        if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            result.putParcelable(
                "receipt_type",
                this.receiptType as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            result.putSerializable(
                "receipt_type",
                this.receiptType as Serializable
            )
        }
        // receipt_status_type follows the same Parcelable-first rule with no throwing branch, so
        // its key is written only when one of the two interfaces applies.
        if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result.putParcelable(
                "receipt_status_type",
                this.receiptStatusType as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result.putSerializable(
                "receipt_status_type",
                this.receiptStatusType as Serializable
            )
        }
        // The three required fields end in an UnsupportedOperationException instead, because
        // fromBundle throws when their keys are missing.
        if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.putParcelable("receipt_data", this.receiptData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.putSerializable("receipt_data", this.receiptData as Serializable)
        } else {
            throw UnsupportedOperationException(Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A throw at any of these steps ends the method before the return, so a partly filled
        // Bundle never reaches the caller.
        if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(
                AccountTypeCode::class.java.name + " must implement Parcelable" +
                        " or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
            result.putParcelable(
                "accessible_type_code",
                this.accessibleTypeCode as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
            result.putSerializable(
                "accessible_type_code",
                this.accessibleTypeCode as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                AccessibleTypeCode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The returned Bundle holds up to five keys: receipt_type, receipt_status_type,
        // receipt_data, type and accessible_type_code.
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same keys and the same Parcelable-first
     * order, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The set operator stores the value under the key. As in toBundle, only the three required
        // fields throw when neither interface applies.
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
        // Receipt, AccountTypeCode and AccessibleTypeCode each throw UnsupportedOperationException
        // here, matching their handling in toBundle.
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
            throw UnsupportedOperationException(
                AccessibleTypeCode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailsBottomSheetArgs {
            // Setting the class loader before any read lets the Bundle unmarshal app classes such
            // as Receipt. Reading with a loader that cannot see them can fail.
            bundle.classLoader = TransactionDetailsBottomSheetArgs::class.java.classLoader
            // Declared nullable because it takes a nullable cast. After the null check below,
            // Kotlin smart-casts it to non-null for the constructor call.
            val __receiptType: ReceiptType?
            if (bundle.containsKey("receipt_type")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java) || Serializable::class.java.isAssignableFrom(
                        ReceiptType::class.java
                    )
                ) {
                    // bundle[key] is Bundle.get and returns the raw stored object. A stored null
                    // reaches the check below, while an object of another type makes the cast
                    // throw ClassCastException.
                    __receiptType =
                        bundle["receipt_type"] as ReceiptType?
                    if (__receiptType == null) {
                        throw IllegalArgumentException("Argument \"receipt_type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ReceiptType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // An absent key takes the constructor's default. For example, a bundle holding
                // only receipt_data, type and accessible_type_code yields TRANSACTION_DETAILS and
                // SUCCEED.
                __receiptType = ReceiptType.TRANSACTION_DETAILS
            }
            val __receiptStatusType: PaymentStatusCode?
            if (bundle.containsKey("receipt_status_type")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java) || Serializable::class.java.isAssignableFrom(
                        PaymentStatusCode::class.java
                    )
                ) {
                    // A stored null here throws instead of falling back to SUCCEED, because the
                    // default applies only when the key is absent.
                    __receiptStatusType =
                        bundle["receipt_status_type"] as PaymentStatusCode?
                    if (__receiptStatusType == null) {
                        throw IllegalArgumentException("Argument \"receipt_status_type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        PaymentStatusCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __receiptStatusType = PaymentStatusCode.SUCCEED
            }
            // Required fields are declared non-null and use an elvis throw for a stored null, so
            // no smart cast is needed.
            val __receiptData: Receipt
            if (bundle.containsKey("receipt_data")) {
                if (Parcelable::class.java.isAssignableFrom(Receipt::class.java) || Serializable::class.java.isAssignableFrom(
                        Receipt::class.java
                    )
                ) {
                    __receiptData = bundle["receipt_data"] as Receipt? ?:
                            throw IllegalArgumentException("Argument \"receipt_data\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing required key throws instead of taking a default, unlike receipt_type
                // and receipt_status_type above.
                throw IllegalArgumentException("Required argument \"receipt_data\" is missing and does not have an android:defaultValue")
            }
            val __type: AccountTypeCode
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java) || Serializable::class.java.isAssignableFrom(
                        AccountTypeCode::class.java
                    )
                ) {
                    // type uses the same rule as receipt_data: it must be present and non-null, or
                    // the read fails. For example, a bundle mapping type to null throws
                    // IllegalArgumentException naming "type".
                    __type = bundle["type"] as AccountTypeCode? ?:
                            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        AccountTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __accessibleTypeCode: AccessibleTypeCode
            if (bundle.containsKey("accessible_type_code")) {
                if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java) || Serializable::class.java.isAssignableFrom(
                        AccessibleTypeCode::class.java
                    )
                ) {
                    __accessibleTypeCode =
                        bundle["accessible_type_code"] as AccessibleTypeCode? ?:
                                throw IllegalArgumentException("Argument \"accessible_type_code\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        AccessibleTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessible_type_code\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position in the constructor's order: receiptData, type,
            // accessibleTypeCode, then the two optional ones.
            return TransactionDetailsBottomSheetArgs(
                __receiptData,
                __type,
                __accessibleTypeCode,
                __receiptType,
                __receiptStatusType
            )
        }

        /**
         * Applies the same keys, defaults and exceptions as fromBundle, but reads through
         * SavedStateHandle.contains and get, so no class loader step is taken here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionDetailsBottomSheetArgs {
            val __receiptType: ReceiptType?
            if (savedStateHandle.contains("receipt_type")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java) || Serializable::class.java.isAssignableFrom(
                        ReceiptType::class.java
                    )
                ) {
                    // get returns null only for a stored null here, since contains has already
                    // confirmed the key is present.
                    __receiptType =
                        savedStateHandle.get<ReceiptType>("receipt_type")
                    if (__receiptType == null) {
                        throw IllegalArgumentException("Argument \"receipt_type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ReceiptType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // This is the same default as the constructor and fromBundle, so both readers
                // agree when the key is absent.
                __receiptType = ReceiptType.TRANSACTION_DETAILS
            }
            val __receiptStatusType: PaymentStatusCode?
            if (savedStateHandle.contains("receipt_status_type")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java) || Serializable::class.java.isAssignableFrom(
                        PaymentStatusCode::class.java
                    )
                ) {
                    __receiptStatusType =
                        savedStateHandle.get<PaymentStatusCode>("receipt_status_type")
                    if (__receiptStatusType == null) {
                        throw IllegalArgumentException("Argument \"receipt_status_type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        PaymentStatusCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __receiptStatusType = PaymentStatusCode.SUCCEED
            }
            // Unlike fromBundle, the required fields here are declared nullable and checked with
            // an if. Smart cast then lets them pass to the constructor as non-null.
            val __receiptData: Receipt?
            if (savedStateHandle.contains("receipt_data")) {
                if (Parcelable::class.java.isAssignableFrom(Receipt::class.java) || Serializable::class.java.isAssignableFrom(
                        Receipt::class.java
                    )
                ) {
                    __receiptData = savedStateHandle.get<Receipt>("receipt_data")
                    if (__receiptData == null) {
                        throw IllegalArgumentException("Argument \"receipt_data\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Receipt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing required key throws IllegalArgumentException, as in fromBundle.
                throw IllegalArgumentException("Required argument \"receipt_data\" is missing and does not have an android:defaultValue")
            }
            val __type: AccountTypeCode?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java) || Serializable::class.java.isAssignableFrom(
                        AccountTypeCode::class.java
                    )
                ) {
                    // Each required read here uses get followed by an explicit null check, which
                    // gives the same exception as the elvis form in fromBundle.
                    __type = savedStateHandle.get<AccountTypeCode>("type")
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        AccountTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __accessibleTypeCode: AccessibleTypeCode?
            if (savedStateHandle.contains("accessible_type_code")) {
                if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java) || Serializable::class.java.isAssignableFrom(
                        AccessibleTypeCode::class.java
                    )
                ) {
                    __accessibleTypeCode =
                        savedStateHandle.get<AccessibleTypeCode>("accessible_type_code")
                    if (__accessibleTypeCode == null) {
                        throw IllegalArgumentException("Argument \"accessible_type_code\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        AccessibleTypeCode::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessible_type_code\" is missing and does not have an android:defaultValue")
            }
            // The order is the same positional order as in fromBundle; after the null checks
            // above, all five values are non-null.
            return TransactionDetailsBottomSheetArgs(
                __receiptData,
                __type,
                __accessibleTypeCode,
                __receiptType,
                __receiptStatusType
            )
        }
    }
}
