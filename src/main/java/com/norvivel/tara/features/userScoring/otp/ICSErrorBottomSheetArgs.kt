/*
 * Carries the one required string argument, msg, for the error sheet and converts it to and from a
 * Bundle or a SavedStateHandle under the key "msg". Both readers reject a missing key and a key
 * holding null with IllegalArgumentException, so a constructed instance always holds a non-null
 * msg.
 */
package com.norvivel.tara.features.userScoring.otp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ICSErrorBottomSheetArgs(
    val msg: String,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("msg", this@ICSErrorBottomSheetArgs.msg)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("msg", this@ICSErrorBottomSheetArgs.msg)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ICSErrorBottomSheetArgs {
            bundle.classLoader = ICSErrorBottomSheetArgs::class.java.classLoader
            // Declared nullable because getString can return null; the checks below narrow it, so
            // the constructor receives a non-null String.
            val __msg : String?
            if (bundle.containsKey("msg")) {
                __msg = bundle.getString("msg")
                if (__msg == null) {
                    throw IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"msg\" is missing and does not have an android:defaultValue")
            }
            return ICSErrorBottomSheetArgs(__msg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ICSErrorBottomSheetArgs {
            // Mirrors fromBundle: contains separates a missing key from a key stored with null,
            // and each case throws with its own message.
            val __msg : String?
            if (savedStateHandle.contains("msg")) {
                __msg = savedStateHandle["msg"]
                if (__msg == null) {
                    throw IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"msg\" is missing and does not have an android:defaultValue")
            }
            return ICSErrorBottomSheetArgs(__msg)
        }
    }
}
