/*
 * Carries the two optional navigation arguments of the token list screen and converts them to and
 * from a Bundle or a SavedStateHandle. When a key is absent, both readers fall back to the
 * constructor defaults, so id becomes null and isRemovedAccess becomes an empty string.
 */
package com.norvivel.tara.features.bnpl.directDebit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DirectDebitTokensFragmentArgs(
    val id: String? = null,
    val isRemovedAccess: String? = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are always written, even when null. Reading back then finds a present key with
        // a null value rather than the default, so isRemovedAccess = null comes back as null, not
        // "".
        result.putString("id", this.id)
        result.putString("isRemovedAccess", this.isRemovedAccess)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["id"] = this.id
        result["isRemovedAccess"] = this.isRemovedAccess
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectDebitTokensFragmentArgs {
            bundle.classLoader = DirectDebitTokensFragmentArgs::class.java.classLoader
            val __id: String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                __id = null
            }
            val __isRemovedAccess: String?
            if (bundle.containsKey("isRemovedAccess")) {
                __isRemovedAccess = bundle.getString("isRemovedAccess")
            } else {
                // An absent key gives "", matching the constructor default, which the fragment
                // treats as no banner.
                __isRemovedAccess = ""
            }
            return DirectDebitTokensFragmentArgs(__id, __isRemovedAccess)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DirectDebitTokensFragmentArgs {
            val __id: String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
            } else {
                __id = null
            }
            val __isRemovedAccess: String?
            if (savedStateHandle.contains("isRemovedAccess")) {
                __isRemovedAccess = savedStateHandle["isRemovedAccess"]
            } else {
                __isRemovedAccess = ""
            }
            return DirectDebitTokensFragmentArgs(__id, __isRemovedAccess)
        }
    }
}
