/*
 * Holds the phone number passed to the activation screen and moves it in and out of a Bundle or a
 * SavedStateHandle under the key "phoneNumber". Both readers follow the same rule: a missing key
 * falls back to the constructor default, while a key that is present with a null value throws
 * IllegalArgumentException.
 */
package com.norvivel.tara.features.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActivationFragmentArgs(
    val phoneNumber: String = "phoneNumber"
) : NavArgs {
    /**
     * Writes the single argument under the same key the readers look up, so reading it back gives
     * an equal instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    /**
     * Same key as toBundle, so fromSavedStateHandle reads back an equal instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationFragmentArgs {
            // Set before any value is read from the bundle.
            bundle.setClassLoader(ActivationFragmentArgs::class.java.classLoader)
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // A present key mapped to null is rejected rather than replaced by the default.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only an absent key uses this default, which matches the constructor's default.
                __phoneNumber = "phoneNumber"
            }
            return ActivationFragmentArgs(__phoneNumber)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivationFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                // Read without a type check; the null check below is the only validation.
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                // An absent key gives the same default as fromBundle and the constructor.
                __phoneNumber = "phoneNumber"
            }
            return ActivationFragmentArgs(__phoneNumber)
        }
    }
}
