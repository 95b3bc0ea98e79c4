/*
 * Carries the single success flag for ScoringSuccessBottomSheet, converting it to and from a
 * Bundle or a SavedStateHandle under the key "success". Both readers yield false when the key is
 * absent. fromSavedStateHandle also throws when the key is present but holds null.
 */
package com.norvivel.tara.features.userScoring

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScoringSuccessBottomSheetArgs(
    val success: Boolean = false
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
        fun fromBundle(bundle: Bundle): ScoringSuccessBottomSheetArgs {
            // The class loader is set before any read, so values unpacked from the bundle resolve
            // against this class's loader.
            bundle.setClassLoader(ScoringSuccessBottomSheetArgs::class.java.classLoader)
            val __success: Boolean
            if (bundle.containsKey("success")) {
                __success = bundle.getBoolean("success")
            } else {
                __success = false
            }
            return ScoringSuccessBottomSheetArgs(__success)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScoringSuccessBottomSheetArgs {
            // This is nullable because the handle's lookup returns a nullable value. After the
            // null check it is smart-cast to Boolean for the constructor.
            val __success: Boolean?
            if (savedStateHandle.contains("success")) {
                __success = savedStateHandle["success"]
                if (__success == null) {
                    // For example, a handle holding "success" mapped to null fails here instead of
                    // defaulting to false as a missing key does.
                    throw IllegalArgumentException("Argument \"success\" of type boolean does not support null values")
                }
            } else {
                __success = false
            }
            return ScoringSuccessBottomSheetArgs(__success)
        }
    }
}
