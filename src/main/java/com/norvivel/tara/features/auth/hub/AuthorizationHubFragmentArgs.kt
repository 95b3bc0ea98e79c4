/*
 * Carries the single hasDeepLink navigation argument for the hub fragment. It converts the
 * argument to and from a Bundle and a SavedStateHandle under the same key, defaulting to false
 * whenever the key is absent.
 */
package com.norvivel.tara.features.auth.hub

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthorizationHubFragmentArgs(val hasDeepLink: Boolean = false) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("hasDeepLink", hasDeepLink)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        handle.set("hasDeepLink", hasDeepLink)
        return handle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizationHubFragmentArgs {
            bundle.setClassLoader(AuthorizationHubFragmentArgs::class.java.classLoader)
            // A missing key yields false rather than an error, so callers that pass no arguments
            // still get a valid instance.
            val hasDeepLink = if (bundle.containsKey("hasDeepLink")) {
                bundle.getBoolean("hasDeepLink")
            } else {
                false
            }
            return AuthorizationHubFragmentArgs(hasDeepLink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthorizationHubFragmentArgs {
            val hasDeepLink: Boolean
            if (savedStateHandle.contains("hasDeepLink")) {
                // Unlike the Bundle path, a key that is present but mapped to null throws instead
                // of falling back to false.
                hasDeepLink = savedStateHandle.get<Boolean>("hasDeepLink")
                    ?: throw IllegalArgumentException("Argument \"hasDeepLink\" of type boolean does not support null values")
            } else {
                hasDeepLink = false
            }
            return AuthorizationHubFragmentArgs(hasDeepLink)
        }
    }
}
