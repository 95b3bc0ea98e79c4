/*
 * Holds the single navigation argument, the account number, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "accountNumber". The to-methods write that key and the
 * from-methods read it back. A missing key gives an empty string, while a key present with a null
 * value is rejected.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GoldCashOutSheetArgs(
    val accountNumber: String = ""
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("accountNumber", this@GoldCashOutSheetArgs.accountNumber)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("accountNumber", this@GoldCashOutSheetArgs.accountNumber)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoldCashOutSheetArgs {
            // The class loader is set before the bundle is read so any stored classes resolve with
            // this app's loader.
            bundle.setClassLoader(GoldCashOutSheetArgs::class.java.classLoader)
            val __accountNumber: String
            // A present key with a null value throws IllegalArgumentException; only an absent key
            // falls back to "".
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                    ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            } else {
                __accountNumber = ""
            }
            return GoldCashOutSheetArgs(__accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GoldCashOutSheetArgs {
            // The same rules as fromBundle apply: absent gives "", and present but null throws.
            val __accountNumber: String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __accountNumber = ""
            }
            return GoldCashOutSheetArgs(__accountNumber)
        }
    }
}
