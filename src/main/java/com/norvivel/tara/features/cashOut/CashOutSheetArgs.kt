/*
 * Holds the sheet's two navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "accountNumber" and "cashOutFee". A missing key falls back to
 * its default. A key that is present but holds null makes accountNumber, or the handle's
 * cashOutFee, throw IllegalArgumentException.
 */
package com.norvivel.tara.features.cashOut

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CashOutSheetArgs(
    val accountNumber: String = "",
    val cashOutFee: Long = 0L
) : NavArgs {
    /**
     * Both keys are always written, so fromBundle reads back the same values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        result.putLong("cashOutFee", this.cashOutFee)
        return result
    }

    /**
     * Writes the same keys into a new handle, matching fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = this.accountNumber
        result["cashOutFee"] = this.cashOutFee
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashOutSheetArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CashOutSheetArgs::class.java.classLoader
            val __accountNumber : String
            if (bundle.containsKey("accountNumber")) {
                // A null string under an existing key is rejected, not replaced with the default.
                __accountNumber = bundle.getString("accountNumber") ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            } else {
                __accountNumber = ""
            }
            val __cashOutFee : Long
            if (bundle.containsKey("cashOutFee")) {
                // getLong cannot return null, so only a missing key leads to the default.
                __cashOutFee = bundle.getLong("cashOutFee")
            } else {
                __cashOutFee = 0L
            }
            return CashOutSheetArgs(__accountNumber, __cashOutFee)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashOutSheetArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber  = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __accountNumber = ""
            }
            val __cashOutFee : Long?
            if (savedStateHandle.contains("cashOutFee")) {
                __cashOutFee  = savedStateHandle["cashOutFee"]
                if (__cashOutFee == null) {
                    throw IllegalArgumentException("Argument \"cashOutFee\" of type long does not support null values")
                }
            } else {
                __cashOutFee = 0L
            }
            return CashOutSheetArgs(__accountNumber, __cashOutFee)
        }
    }
}
