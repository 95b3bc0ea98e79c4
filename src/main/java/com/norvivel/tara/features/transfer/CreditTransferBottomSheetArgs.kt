/*
 * Holds the one accountNumber navigation argument for the credit transfer sheet and converts it to
 * and from a Bundle or a SavedStateHandle. Both readers follow the same rule: a missing key gives
 * the default empty string, and a key that is present but holds null throws
 * IllegalArgumentException.
 */
package com.norvivel.tara.features.transfer

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditTransferBottomSheetArgs(
    val accountNumber: String = ""
):NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one read in fromBundle and fromSavedStateHandle.
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditTransferBottomSheetArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = CreditTransferBottomSheetArgs::class.java.classLoader
            // For example, an empty Bundle gives accountNumber "", and one holding "accountNumber"
            // -> "123" gives "123".
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                __accountNumber = ""
            }
            return CreditTransferBottomSheetArgs(__accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditTransferBottomSheetArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                // The stored value is read without a type check; a value that is present but null
                // fails on the next line.
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __accountNumber = ""
            }
            return CreditTransferBottomSheetArgs(__accountNumber)
        }
    }
}
