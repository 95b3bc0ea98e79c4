/*
 * Holds the two navigation arguments for the offline merchants screen, a contract number and a
 * merchant type title. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "contract" and "merchantTypeTitle". Reading uses 0 and "" when a key is absent, the same as the
 * constructor defaults, so writing with toBundle and reading back with fromBundle gives an equal
 * object.
 */
package com.norvivel.tara.features.merchants.offline

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OfflineMerchantsFragmentArgs(
    val contract: Int = 0,
    val merchantTypeTitle: String = "",
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("contract", contract)
        putString("merchantTypeTitle", merchantTypeTitle)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("contract", contract)
        set("merchantTypeTitle", merchantTypeTitle)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineMerchantsFragmentArgs {
            bundle.classLoader = OfflineMerchantsFragmentArgs::class.java.classLoader
            val __contract: Int
            if (bundle.containsKey("contract")) {
                // getInt returns a primitive, so a present contract key always yields an int and
                // needs no null check here.
                __contract = bundle.getInt("contract")
            } else {
                __contract = 0
            }
            val __merchantTypeTitle : String?
            if (bundle.containsKey("merchantTypeTitle")) {
                __merchantTypeTitle = bundle.getString("merchantTypeTitle")
                // A key that is present but holds null is rejected rather than replaced by the
                // default. So a stored null title throws, while a missing key gives "".
                if (__merchantTypeTitle == null) {
                    throw IllegalArgumentException("Argument \"merchantTypeTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                __merchantTypeTitle = ""
            }
            return OfflineMerchantsFragmentArgs(__contract, __merchantTypeTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfflineMerchantsFragmentArgs {
            val __contract : Int
            if (savedStateHandle.contains("contract")) {
                // Unlike the Bundle path, get<Int> returns a nullable value, so a contract key
                // that is present but holds null throws here instead of becoming 0.
                __contract = savedStateHandle.get<Int>("contract")
                    ?: throw IllegalArgumentException("Argument \"contract\" of type integer does not support null values")
            } else {
                __contract = 0
            }
            val __merchantTypeTitle : String?
            if (savedStateHandle.contains("merchantTypeTitle")) {
                __merchantTypeTitle = savedStateHandle.get<String>("merchantTypeTitle")
                if (__merchantTypeTitle == null) {
                    throw IllegalArgumentException("Argument \"merchantTypeTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                __merchantTypeTitle = ""
            }
            return OfflineMerchantsFragmentArgs(__contract, __merchantTypeTitle)
        }
    }
}
