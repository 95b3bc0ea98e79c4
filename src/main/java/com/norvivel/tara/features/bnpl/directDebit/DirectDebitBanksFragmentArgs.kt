/*
 * Carries the one optional isRemovedAccess string for the bank-list screen. It converts that value
 * to and from a Bundle or a SavedStateHandle under the same key.
 */
package com.norvivel.tara.features.bnpl.directDebit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults to an empty string, but the value can still be null when a caller passes null
 * explicitly.
 */
data class DirectDebitBanksFragmentArgs(val isRemovedAccess: String? = "") : NavArgs {

    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("isRemovedAccess", this.isRemovedAccess)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["isRemovedAccess"] = this.isRemovedAccess
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectDebitBanksFragmentArgs {
            // Set before reading so that values in the bundle unparcel with this class's loader.
            bundle.setClassLoader(DirectDebitBanksFragmentArgs::class.java.classLoader)
            // A missing key yields "", but a key stored with a null value yields null, so readers
            // must handle both.
            return DirectDebitBanksFragmentArgs(
                if (bundle.containsKey("isRemovedAccess"))
                    bundle.getString("isRemovedAccess")
                else ""
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DirectDebitBanksFragmentArgs {
            // Mirrors fromBundle: an absent key gives "", and a present key returns whatever
            // String is stored, possibly null.
            return DirectDebitBanksFragmentArgs(
                if (savedStateHandle.contains("isRemovedAccess"))
                    savedStateHandle.get<String>("isRemovedAccess")
                else ""
            )
        }
    }
}
