/*
 * Carries the two string arguments, id and bankName, that a navigation destination receives, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "id" and "bankName". The
 * to- methods write both values, and the companion's from- functions read them back and rebuild
 * the class. Those functions throw IllegalArgumentException when either key is absent or holds
 * null. The keys are plain string literals repeated in every method, so renaming one means
 * changing it in all four.
 */
package com.norvivel.tara.features.bnpl.directDebit.sheets

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RemoveAuthorizationConfirmationBottomSheetArgs(
    val id: String,
    val bankName: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("bankName", this.bankName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("bankName", this.bankName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoveAuthorizationConfirmationBottomSheetArgs {
            // The class loader is set before any read so the Bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(RemoveAuthorizationConfirmationBottomSheetArgs::class.java.classLoader)
            // containsKey separates a missing key from a key stored as null, so each case gets its
            // own message; id is checked before bankName, so when both keys are missing only the
            // id error is thrown.
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __bankName : String?
            if (bundle.containsKey("bankName")) {
                __bankName = bundle.getString("bankName")
                if (__bankName == null) {
                    throw IllegalArgumentException("Argument \"bankName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankName\" is missing and does not have an android:defaultValue")
            }
            return RemoveAuthorizationConfirmationBottomSheetArgs(__id, __bankName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RemoveAuthorizationConfirmationBottomSheetArgs {
            // Mirrors fromBundle but reads through contains and the indexed getter; the null-value
            // messages differ from the Bundle ones only by the missing final period.
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __bankName : String?
            if (savedStateHandle.contains("bankName")) {
                __bankName = savedStateHandle["bankName"]
                if (__bankName == null) {
                    throw IllegalArgumentException("Argument \"bankName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankName\" is missing and does not have an android:defaultValue")
            }
            return RemoveAuthorizationConfirmationBottomSheetArgs(__id, __bankName)
        }
    }
}
