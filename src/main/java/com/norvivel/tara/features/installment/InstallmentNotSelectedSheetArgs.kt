/*
 * Holds one Boolean argument, isError, which defaults to false, and moves it into and out of a
 * Bundle or SavedStateHandle under the key "isError". When the key is absent, both read paths
 * return false, so callers may omit the argument entirely.
 */
package com.norvivel.tara.features.installment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class InstallmentNotSelectedSheetArgs(
    val isError: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isError", this.isError)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isError", this.isError)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstallmentNotSelectedSheetArgs {
            bundle.classLoader = InstallmentNotSelectedSheetArgs::class.java.classLoader
            val __isError : Boolean
            if (bundle.containsKey("isError")) {
                // getBoolean returns a primitive and cannot yield null, so this path needs no null
                // check.
                __isError = bundle.getBoolean("isError")
            } else {
                __isError = false
            }
            return InstallmentNotSelectedSheetArgs(__isError)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstallmentNotSelectedSheetArgs {
            val __isError : Boolean?
            if (savedStateHandle.contains("isError")) {
                __isError = savedStateHandle["isError"]
                // A SavedStateHandle can hold an explicit null under the key, which the non-null
                // Boolean field cannot take, so that case throws instead of falling back to false.
                if (__isError == null) {
                    throw IllegalArgumentException("Argument \"isError\" of type boolean does not " +
                            "support null values")
                }
            } else {
                __isError = false
            }
            return InstallmentNotSelectedSheetArgs(__isError)
        }
    }
}
