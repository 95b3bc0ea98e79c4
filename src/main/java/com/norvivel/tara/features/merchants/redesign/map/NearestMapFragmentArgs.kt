/*
 * Holds the single acceptorId argument for the nearest-map screen and moves it to and from a
 * Bundle or a SavedStateHandle. The key must be present, but its value may be null. A missing key
 * throws IllegalArgumentException, while a key stored with null yields acceptorId == null.
 */
package com.norvivel.tara.features.merchants.redesign.map

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NearestMapFragmentArgs(
    val acceptorId: String?,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("acceptorId", acceptorId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("acceptorId", acceptorId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NearestMapFragmentArgs {
            bundle.classLoader = NearestMapFragmentArgs::class.java.classLoader
            val __acceptorId : String?
            if (bundle.containsKey("acceptorId")) {
                __acceptorId = bundle.getString("acceptorId")
            } else {
                throw IllegalArgumentException("Required argument \"acceptorId\" is missing and does not have an android:defaultValue")
            }
            return NearestMapFragmentArgs(__acceptorId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NearestMapFragmentArgs {
            val __acceptorId : String?
            if (savedStateHandle.contains("acceptorId")) {
                __acceptorId = savedStateHandle.get<String?>("acceptorId")
            } else {
                throw IllegalArgumentException("Required argument \"acceptorId\" is missing and does not have an android:defaultValue")
            }
            return NearestMapFragmentArgs(__acceptorId)
        }
    }
}
