/*
 * Holds the one required string argument "id" for the active-token sheet. It converts that
 * argument to and from a Bundle or a SavedStateHandle, using the key "id" in all four conversions.
 */
package com.norvivel.tara.features.bnpl.directDebit.sheets

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DirectDebitActiveTokenBottomSheetArgs(val id: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectDebitActiveTokenBottomSheetArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = DirectDebitActiveTokenBottomSheetArgs::class.java.classLoader
            val __id: String
            // A missing key and a key that is present but holds null are both rejected with
            // IllegalArgumentException, so every instance built here has a non-null id.
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return DirectDebitActiveTokenBottomSheetArgs(id = __id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DirectDebitActiveTokenBottomSheetArgs {
            // Declared nullable because the handle can hold null under the key; the check below
            // narrows it to String for the constructor.
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return DirectDebitActiveTokenBottomSheetArgs(id = __id)
        }
    }
}
