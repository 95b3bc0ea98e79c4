/*
 * Carries the one accountNumber navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, both under the key "accountNumber". Both readers fall back to an empty string
 * when the key is missing. A key that is present but holds null makes requireNotNull throw
 * IllegalArgumentException.
 */
package com.norvivel.tara.features.authorization

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthorizationFragmentArgs(
    val accountNumber: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = this.accountNumber
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizationFragmentArgs {
            // Set before any value is read, so that the bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = AuthorizationFragmentArgs::class.java.classLoader
            // With no key, the result is "". With the key stored as null, the result stays null
            // and fails the check below.
            val __accountNumber: String? = if (bundle.containsKey("accountNumber")) {
                bundle.getString("accountNumber")
            } else {
                ""
            }
            requireNotNull(__accountNumber) { "Argument \"accountNumber\" is marked as non-null but was passed a null value." }
            return AuthorizationFragmentArgs(__accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            AuthorizationFragmentArgs {
            // Follows the same rule as fromBundle: a missing key gives "", and a stored null
            // throws.
            val __accountNumber: String? = if (savedStateHandle.contains("accountNumber")) {
                savedStateHandle["accountNumber"]
            } else {
                ""
            }
            requireNotNull(__accountNumber) { "Argument \"accountNumber\" is marked as non-null but was passed a null value" }
            return AuthorizationFragmentArgs(__accountNumber)
        }
    }
}
