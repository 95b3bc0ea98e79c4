/*
 * Holds one required navigation argument, a non-null description, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "description". Each from method throws
 * IllegalArgumentException, with one message for a missing key and another for a key holding null,
 * so every instance they build has a real string. The to methods write the same key, so values
 * round-trip.
 */
package com.norvivel.tara.features.loan.b2c.address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InquiryExpireBottomSheetArgs(
    val description: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("description", this.description)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("description", this.description)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InquiryExpireBottomSheetArgs {
            // Set before any read so the bundle unparcels with this class's loader.
            bundle.classLoader = InquiryExpireBottomSheetArgs::class.java.classLoader
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            return InquiryExpireBottomSheetArgs(__description)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InquiryExpireBottomSheetArgs {
            val __description : String?
            if (savedStateHandle.contains("description")) {
                // The generic get takes its type from the String? variable, and a null value is
                // rejected below just as in fromBundle.
                __description = savedStateHandle["description"]
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            return InquiryExpireBottomSheetArgs(__description)
        }
    }
}
