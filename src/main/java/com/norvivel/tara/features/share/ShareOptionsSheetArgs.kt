/*
 * Carries the arguments for the share options sheet and moves them to and from a Bundle or a
 * SavedStateHandle. The two writers and the two static readers use the same six string keys, so a
 * key renamed on one side must be renamed on the other, or the reader will treat the value as
 * missing. Receipt data, account type and accessible type code are required. Receipt type and
 * status fall back to TRANSACTION_DETAILS and SUCCEED when their key is absent, and paymentType
 * may be null. For each typed value the writers test its class at run time: they store it as
 * Parcelable first, then as Serializable, and otherwise throw or skip the key.
 */
package com.norvivel.tara.features.share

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
 * The constructor defaults for receiptType and receiptStatusType are repeated as literals in both
 * readers, so changing a default here also needs the matching change in fromBundle and
 * fromSavedStateHandle.
 */
data class ShareOptionsSheetArgs(
    val receiptData: Receipt,
    val type: AccountTypeCode,
    val accessibleTypeCode: AccessibleTypeCode,
    val receiptType: ReceiptType = ReceiptType.TRANSACTION_DETAILS,
    val receiptStatusType: PaymentStatusCode = PaymentStatusCode.SUCCEED,
    val paymentType: String? = null
) : NavArgs {
    /**
     * Builds a new Bundle by writing each argument under its key. Parcelable is checked before
     * Serializable, so a type implementing both is stored as Parcelable. A required type that
     * implements neither makes this throw UnsupportedOperationException, and any keys already
     * written are lost with the discarded Bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The optional values have no else branch. If ReceiptType implemented neither interface,
        // the key would simply be left out, and a reader would then return the default
        // TRANSACTION_DETAILS instead of the value held here.
        if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            result.putParcelable("receipt_type", this.receiptType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            result.putSerializable("receipt_type", this.receiptType as Serializable)
        }
        // The same rule applies as for receipt_type: without a matching interface the key is
        // omitted and readers fall back to SUCCEED.
        if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result.putParcelable("receipt_status_type", this.receiptStatusType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result.putSerializable("receipt_status_type", this.receiptStatusType as Serializable)
        }
        // Unlike the two values above, a Receipt that is neither Parcelable nor Serializable stops
        // the whole conversion with an exception, because both readers would reject a Bundle
        // missing this key.
        if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.putParcelable("receipt_data", this.receiptData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.putSerializable("receipt_data", this.receiptData as Serializable)
        } else {
            throw UnsupportedOperationException("${Receipt::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The account type is required by both readers and is written under the plain key "type",
        // with the same Parcelable-then-Serializable order.
        if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException("${AccountTypeCode::class.java.name} must implement Parcelable or Serializable or " +
                    "must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
            result.putParcelable("accessible_type_code", this.accessibleTypeCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
            result.putSerializable("accessible_type_code", this.accessibleTypeCode as Serializable)
        } else {
            throw UnsupportedOperationException("${AccessibleTypeCode::class.java.name} must implement Parcelable or Serializable or " +
                    "must be an Enum.")
        }
        // This is stored with putString even when null, so the key is present either way.
        // fromBundle reads it with getString, which yields null for both a null entry and a
        // missing key. The key is camelCase, unlike the snake_case keys above, and the readers use
        // the same spelling.
        result.putString("paymentType", paymentType)
        return result
    }

    /**
     * Uses the same keys, check order and failure cases as toBundle, but sets the values into a
     * new SavedStateHandle instead of a Bundle. fromSavedStateHandle reads them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Parcelable values go through the same set call as Serializable ones; the branch only
        // changes the cast.
        if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            result.set("receipt_type", this.receiptType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
            result.set("receipt_type", this.receiptType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result.set("receipt_status_type", this.receiptStatusType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
            result.set("receipt_status_type", this.receiptStatusType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.set("receipt_data", this.receiptData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.set("receipt_data", this.receiptData as Serializable)
        } else {
            throw UnsupportedOperationException("${Receipt::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException("${AccountTypeCode::class.java.name} must implement Parcelable or Serializable or " +
                    "must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
            result.set("accessible_type_code", this.accessibleTypeCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
            result.set("accessible_type_code", this.accessibleTypeCode as Serializable)
        } else {
            throw UnsupportedOperationException("${AccessibleTypeCode::class.java.name} must implement Parcelable or Serializable or " +
                    "must be an Enum.")
        }
        // A null paymentType is still set, so the handle contains the "paymentType" key after this
        // call.
        result.set("paymentType", paymentType)
        return result
    }

    companion object{
        /**
         * Rebuilds the arguments from a Bundle, handling each key in three cases. An absent key
         * gives the default, or an IllegalArgumentException for a required argument. A key present
         * with null throws IllegalArgumentException, and a key present with a value is cast to the
         * declared type. For example, a Bundle holding only receipt_data, type and
         * accessible_type_code yields receiptType TRANSACTION_DETAILS, receiptStatusType SUCCEED
         * and paymentType null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareOptionsSheetArgs {
            val __receiptType : ReceiptType?
            bundle.classLoader = ShareOptionsSheetArgs::class.java.classLoader
            if (bundle.containsKey("receipt_type")) {
                // This check is on the class, not the stored value, so it gives the same answer on
                // every call. It only decides whether reading is attempted at all.
                if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
                    // The cast to ReceiptType? fails with a ClassCastException if a value of a
                    // different type was stored under this key.
                    __receiptType = bundle.get("receipt_type") as ReceiptType?
                    if (__receiptType == null) {
                        throw IllegalArgumentException("Argument \"receipt_type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ReceiptType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __receiptType = ReceiptType.TRANSACTION_DETAILS
            }
            val __receiptStatusType : PaymentStatusCode?
            if (bundle.containsKey("receipt_status_type")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
                    // As with receipt_type, an entry of the wrong class fails at this cast rather
                    // than at the null check below.
                    __receiptStatusType = bundle.get("receipt_status_type") as PaymentStatusCode?
                    if (__receiptStatusType == null) {
                        throw IllegalArgumentException("Argument \"receipt_status_type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentStatusCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __receiptStatusType = PaymentStatusCode.SUCCEED
            }
            val __receiptData : Receipt?
            if (bundle.containsKey("receipt_data")) {
                if (Parcelable::class.java.isAssignableFrom(Receipt::class.java) ||
                    Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
                    __receiptData = bundle.get("receipt_data") as Receipt?
                    if (__receiptData == null) {
                        throw IllegalArgumentException("Argument \"receipt_data\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Receipt::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receipt_data\" is missing and does not have an android:defaultValue")
            }
            val __type : AccountTypeCode?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
                    __type = bundle.get("type") as AccountTypeCode?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AccountTypeCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __accessibleTypeCode : AccessibleTypeCode?
            if (bundle.containsKey("accessible_type_code")) {
                if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
                    __accessibleTypeCode = bundle.get("accessible_type_code") as AccessibleTypeCode?
                    if (__accessibleTypeCode == null) {
                        throw IllegalArgumentException("Argument \"accessible_type_code\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AccessibleTypeCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessible_type_code\" is missing and does not have an android:defaultValue")
            }
            // Constructor arguments are positional. receiptData, type and accessibleTypeCode come
            // first, then the two defaulted values and paymentType, following the declaration
            // order rather than the order the values were read. paymentType gets no presence
            // check.
            return ShareOptionsSheetArgs(__receiptData, __type, __accessibleTypeCode,
                    __receiptType, __receiptStatusType, bundle.getString("paymentType"))
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same keys, defaults and exceptions.
         * Unlike fromBundle, it sets no class loader before reading.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareOptionsSheetArgs {
            val __receiptType : ReceiptType?
            if (savedStateHandle.contains("receipt_type")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiptType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReceiptType::class.java)) {
                    // The target type is inferred from the declared type of __receiptType. A
                    // stored null and an absent key both read back as null, so the contains check
                    // above is what tells them apart.
                    __receiptType = savedStateHandle["receipt_type"]
                    if (__receiptType == null) {
                        throw IllegalArgumentException("Argument \"receipt_type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ReceiptType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __receiptType = ReceiptType.TRANSACTION_DETAILS
            }
            val __receiptStatusType : PaymentStatusCode?
            if (savedStateHandle.contains("receipt_status_type")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentStatusCode::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentStatusCode::class.java)) {
                    __receiptStatusType = savedStateHandle["receipt_status_type"]
                    if (__receiptStatusType == null) {
                        throw IllegalArgumentException("Argument \"receipt_status_type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentStatusCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __receiptStatusType = PaymentStatusCode.SUCCEED
            }
            val __receiptData : Receipt?
            if (savedStateHandle.contains("receipt_data")) {
                if (Parcelable::class.java.isAssignableFrom(Receipt::class.java) ||
                    Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
                    __receiptData = savedStateHandle["receipt_data"]
                    if (__receiptData == null) {
                        throw IllegalArgumentException("Argument \"receipt_data\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Receipt::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receipt_data\" is missing and does not have an android:defaultValue")
            }
            val __type : AccountTypeCode?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(AccountTypeCode::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountTypeCode::class.java)) {
                    __type = savedStateHandle["type"]
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AccountTypeCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __accessibleTypeCode : AccessibleTypeCode?
            if (savedStateHandle.contains("accessible_type_code")) {
                if (Parcelable::class.java.isAssignableFrom(AccessibleTypeCode::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccessibleTypeCode::class.java)) {
                    __accessibleTypeCode = savedStateHandle["accessible_type_code"]
                    if (__accessibleTypeCode == null) {
                        throw IllegalArgumentException("Argument \"accessible_type_code\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AccessibleTypeCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessible_type_code\" is missing and does not have an android:defaultValue")
            }
            // paymentType is read without a contains check, so a missing key and a stored null
            // both give null.
            return ShareOptionsSheetArgs(__receiptData, __type, __accessibleTypeCode,
                    __receiptType, __receiptStatusType, savedStateHandle.get<String>("paymentType"))
        }
    }
}
