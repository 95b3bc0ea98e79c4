/*
 * Carries the account number passed to the permission screen and converts it to and from a Bundle
 * or SavedStateHandle under the key "accountNumber".
 */
package com.norvivel.tara.features.directDebit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PermissionDirectDebitFragmentArgs(
    val accountNumber: String = ""
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads, so fromBundle(args.toBundle()) returns
     * equal args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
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
        fun fromBundle(bundle: Bundle): PermissionDirectDebitFragmentArgs {
            bundle.setClassLoader(PermissionDirectDebitFragmentArgs::class.java.classLoader)
            // A missing key and a null value are handled differently: a bundle without
            // "accountNumber" gives accountNumber = "", while a bundle holding null under that key
            // throws IllegalArgumentException.
            val __accountNumber: String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                __accountNumber = ""
            }
            return PermissionDirectDebitFragmentArgs(__accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            PermissionDirectDebitFragmentArgs {
            // Applies the same rules as fromBundle: an absent key gives the empty default, and a
            // stored null throws.
            val __accountNumber: String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException(
                        "Argument \"accountNumber\" is marked as non-null but was passed a null " +
                            "value"
                    )
                }
            } else {
                __accountNumber = ""
            }
            return PermissionDirectDebitFragmentArgs(__accountNumber)
        }
    }
}
