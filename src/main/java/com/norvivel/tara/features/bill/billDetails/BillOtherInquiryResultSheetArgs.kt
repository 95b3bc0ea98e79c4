/*
 * Holds the one required navigation argument of the inquiry result sheet, billType, and moves it
 * to and from a Bundle or a SavedStateHandle under the key "billType". Both readers reject a
 * missing key or a null value with IllegalArgumentException, so an instance always holds a
 * non-null string.
 */
package com.norvivel.tara.features.bill.billDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BillOtherInquiryResultSheetArgs(
    val billType: String,
) : NavArgs {
    /**
     * Writes billType under the same key that both readers look up.
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("billType", this@BillOtherInquiryResultSheetArgs.billType)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("billType", this@BillOtherInquiryResultSheetArgs.billType)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillOtherInquiryResultSheetArgs {
            // Sets the bundle's class loader to this class's before any value is read.
            bundle.classLoader = BillOtherInquiryResultSheetArgs::class.java.classLoader
            val __billType : String?
            if (bundle.containsKey("billType")) {
                __billType = bundle.getString("billType")
                if (__billType == null) {
                    throw IllegalArgumentException("Argument \"billType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billType\" is missing and does not have an android:defaultValue")
            }
            return BillOtherInquiryResultSheetArgs(__billType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillOtherInquiryResultSheetArgs {
            // Same checks as fromBundle: an absent key and a present key with a null value each
            // throw.
            val __billType : String?
            if (savedStateHandle.contains("billType")) {
                __billType = savedStateHandle["billType"]
                if (__billType == null) {
                    throw IllegalArgumentException("Argument \"billType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billType\" is missing and does not have an android:defaultValue")
            }
            return BillOtherInquiryResultSheetArgs(__billType)
        }
    }
}
