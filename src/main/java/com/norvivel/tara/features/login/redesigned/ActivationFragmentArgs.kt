/*
 * Holds one optional navigation argument, a phone number string, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "phoneNumber". When the key is absent, the readers
 * fall back to the default, which is the literal text "phoneNumber". When the key is present but
 * holds null, they throw IllegalArgumentException.
 */
package com.norvivel.tara.features.login.redesigned

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default is the literal word itself. ActivationFragmentArgs() therefore yields "phoneNumber"
 * rather than an empty string.
 */
data class ActivationFragmentArgs(
    val phoneNumber: String = "phoneNumber"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationFragmentArgs {
            bundle.classLoader = ActivationFragmentArgs::class.java.classLoader
            val __phoneNumber : String
            // A missing key is allowed and takes the default. A key present with a null value is
            // different: the elvis operator throws on it.
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber") ?:
                        throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                __phoneNumber = "phoneNumber"
            }
            return ActivationFragmentArgs(__phoneNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivationFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __phoneNumber = "phoneNumber"
            }
            return ActivationFragmentArgs(__phoneNumber)
        }
    }
}
