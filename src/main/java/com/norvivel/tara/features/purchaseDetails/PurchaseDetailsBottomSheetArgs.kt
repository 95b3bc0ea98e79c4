/*
 * Typed navigation arguments for the purchase details sheet, with conversions to and from a Bundle
 * and a SavedStateHandle under the same six keys. The five string arguments are optional and
 * default to an empty string, while cashBackAmount is required. Reading throws
 * IllegalArgumentException when cashBackAmount is absent or when a key is present but holds null.
 * toBundle and toSavedStateHandle write every key, so their output reads back to an equal
 * instance.
 */
package com.norvivel.tara.features.purchaseDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * cashBackAmount has no default, so every construction must supply it; the string fields fall back
 * to an empty string.
 */
data class PurchaseDetailsBottomSheetArgs(
    val cashBackAmount: Long,
    val purchaseId: String = "",
    val invoiceId: String = "",
    val title: String = "",
    val date: String = "",
    val amount: String = ""
) : NavArgs {
    companion object {
        /**
         * Each string key separates absent, which yields an empty string, from present with null,
         * which throws; a bundle holding only cashBackAmount = 500 gives all five strings empty.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchaseDetailsBottomSheetArgs {
            // Sets the class loader on the bundle before any value is read, so unparceling uses
            // this app's class loader.
            bundle.classLoader = PurchaseDetailsBottomSheetArgs::class.java.classLoader
            return PurchaseDetailsBottomSheetArgs(
                purchaseId = if (bundle.containsKey("purchaseId")) {
                    bundle.getString("purchaseId") ?: throw IllegalArgumentException("Argument \"purchaseId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                invoiceId = if (bundle.containsKey("invoiceId")) {
                    bundle.getString("invoiceId") ?: throw IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                title = if (bundle.containsKey("title")) {
                    bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                date = if (bundle.containsKey("date")) {
                    bundle.getString("date") ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                amount = if (bundle.containsKey("amount")) {
                    bundle.getString("amount") ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                cashBackAmount = if (bundle.containsKey("cashBackAmount")) {
                    // Only the key's presence is checked; getLong returns 0 rather than failing if
                    // the stored value is not a long.
                    bundle.getLong("cashBackAmount")
                } else {
                    throw IllegalArgumentException("Required argument \"cashBackAmount\" is missing and does not have an android:defaultValue")
                },
            )
        }

        /**
         * Same rules as fromBundle, applied to a SavedStateHandle; cashBackAmount gets its own
         * null check here, since a handle can hold null under an existing key.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PurchaseDetailsBottomSheetArgs {
            return PurchaseDetailsBottomSheetArgs(
                purchaseId = if (savedStateHandle.contains("purchaseId")) {
                    savedStateHandle["purchaseId"] ?: throw IllegalArgumentException("Argument \"purchaseId\" is marked as non-null but was passed a null value")
                } else {
                    ""
                },
                invoiceId = if (savedStateHandle.contains("invoiceId")) {
                    savedStateHandle["invoiceId"] ?: throw IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value")
                } else {
                    ""
                },
                title = if (savedStateHandle.contains("title")) {
                    savedStateHandle["title"] ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                } else {
                    ""
                },
                date = if (savedStateHandle.contains("date")) {
                    savedStateHandle["date"] ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                } else {
                    ""
                },
                amount = if (savedStateHandle.contains("amount")) {
                    savedStateHandle["amount"] ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                } else {
                    ""
                },
                cashBackAmount = if (savedStateHandle.contains("cashBackAmount")) {
                    savedStateHandle["cashBackAmount"] ?: throw IllegalArgumentException("Argument \"cashBackAmount\" of type long does not support null values")
                } else {
                    throw IllegalArgumentException("Required argument \"cashBackAmount\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }

    /**
     * Writes all six keys, including empty strings, so fromBundle on the result never takes its
     * default or missing-key branches.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("purchaseId", this.purchaseId)
        result.putString("invoiceId", this.invoiceId)
        result.putString("title", this.title)
        result.putString("date", this.date)
        result.putString("amount", this.amount)
        result.putLong("cashBackAmount", this.cashBackAmount)
        return result
    }

    /**
     * Mirror of toBundle for SavedStateHandle; cashBackAmount is stored as a Long, which
     * fromSavedStateHandle reads back through the typed get.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["purchaseId"] = this.purchaseId
        result["invoiceId"] = this.invoiceId
        result["title"] = this.title
        result["date"] = this.date
        result["amount"] = this.amount
        result["cashBackAmount"] = this.cashBackAmount
        return result
    }
}
