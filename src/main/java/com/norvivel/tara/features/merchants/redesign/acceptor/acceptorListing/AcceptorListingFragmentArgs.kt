/*
 * Carries the single navigation argument shouldHideFilter and converts it to and from a Bundle or
 * a SavedStateHandle. Reading treats a missing key as false, and writing always stores the key, so
 * a round trip keeps the value.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AcceptorListingFragmentArgs(
    val shouldHideFilter: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AcceptorListingFragmentArgs {
            bundle.classLoader = AcceptorListingFragmentArgs::class.java.classLoader
            return AcceptorListingFragmentArgs(
                shouldHideFilter =
                    if (bundle.containsKey("shouldHideFilter")) {
                        bundle.getBoolean("shouldHideFilter")
                    } else {
                        false
                    },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AcceptorListingFragmentArgs {
            return AcceptorListingFragmentArgs(
                shouldHideFilter =
                    if (savedStateHandle.contains("shouldHideFilter")) {
                        // A key that is present but holds null is rejected with
                        // IllegalArgumentException rather than defaulting to false.
                        savedStateHandle.get<Boolean>("shouldHideFilter")
                            ?: throw IllegalArgumentException("Argument \"shouldHideFilter\" of type boolean does not support null values")
                    } else {
                        false
                    },
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("shouldHideFilter", shouldHideFilter)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["shouldHideFilter"] = shouldHideFilter
        return result
    }
}
