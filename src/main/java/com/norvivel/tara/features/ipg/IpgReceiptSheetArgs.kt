/*
 * Holds a single boolean "success" navigation argument that defaults to false, and copies it into
 * and out of a Bundle or a SavedStateHandle under that key. The writers always store the flag. The
 * readers treat a missing key as false. fromSavedStateHandle additionally rejects a key that is
 * present but holds null.
 */
package com.norvivel.tara.features.ipg

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IpgReceiptSheetArgs(
    val success: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("success", this.success)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("success", this.success)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IpgReceiptSheetArgs {
            bundle.classLoader = IpgReceiptSheetArgs::class.java.classLoader
            val __success: Boolean
            // A missing key gives false, the same default as the constructor, so an empty bundle
            // yields IpgReceiptSheetArgs(success = false).
            if (bundle.containsKey("success")) {
                __success = bundle.getBoolean("success")
            } else {
                __success = false
            }
            return IpgReceiptSheetArgs(__success)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IpgReceiptSheetArgs {
            val __success: Boolean?
            if (savedStateHandle.contains("success")) {
                __success = savedStateHandle["success"]
                // A missing key defaults, but a key set to null is an error, because the flag is a
                // non-null Boolean.
                if (__success == null) {
                    throw IllegalArgumentException("Argument \"success\" of type boolean does not support null values")
                }
            } else {
                __success = false
            }
            return IpgReceiptSheetArgs(__success)
        }
    }
}
