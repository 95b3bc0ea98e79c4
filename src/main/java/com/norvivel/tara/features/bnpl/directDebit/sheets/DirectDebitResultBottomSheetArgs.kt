/*
 * Holds the result sheet's one nullable navigation argument, id, and converts it to and from a
 * Bundle or SavedStateHandle. Both directions use the key "id".
 */
package com.norvivel.tara.features.bnpl.directDebit.sheets

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DirectDebitResultBottomSheetArgs(
    val id: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectDebitResultBottomSheetArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(DirectDebitResultBottomSheetArgs::class.java.classLoader)
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return DirectDebitResultBottomSheetArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DirectDebitResultBottomSheetArgs {
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle.get<String?>("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return DirectDebitResultBottomSheetArgs(__id)
        }
    }
}
