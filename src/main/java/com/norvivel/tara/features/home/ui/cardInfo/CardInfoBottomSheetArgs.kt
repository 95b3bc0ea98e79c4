/*
 * Carries the two navigation arguments, contractId and icon, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "contractId" and "icon". Both readers require both
 * keys to be present and icon to be non-null, and they throw IllegalArgumentException otherwise. A
 * toBundle followed by fromBundle therefore returns an equal instance.
 */
package com.norvivel.tara.features.home.ui.cardInfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardInfoBottomSheetArgs(val contractId: Int, val icon: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("contractId", this.contractId)
        result.putString("icon", this.icon)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contractId", this.contractId)
        result.set("icon", this.icon)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardInfoBottomSheetArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = CardInfoBottomSheetArgs::class.java.classLoader
            val __contractId : Int
            // The key is checked first because Bundle.getInt returns 0 for a missing key, so an
            // absent id would otherwise pass silently as contract 0.
            if (bundle.containsKey("contractId")) {
                __contractId = bundle.getInt("contractId")
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
            val __icon : String?
            if (bundle.containsKey("icon")) {
                __icon = bundle.getString("icon")
                // The key can be present with a null value, and that is rejected because icon is
                // non-null.
                if (__icon == null) {
                    throw IllegalArgumentException("Argument \"icon\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue")
            }
            // Both values have been checked at this point, so __icon is smart-cast to a non-null
            // String.
            return CardInfoBottomSheetArgs(__contractId, __icon)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardInfoBottomSheetArgs {
            val __contractId : Int?
            if (savedStateHandle.contains("contractId")) {
                // SavedStateHandle holds boxed values, so unlike the Bundle path the id can come
                // back null, and that case is rejected.
                __contractId = savedStateHandle["contractId"]
                if (__contractId == null) {
                    throw IllegalArgumentException("Argument \"contractId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
            val __icon : String?
            if (savedStateHandle.contains("icon")) {
                __icon = savedStateHandle["icon"]
                if (__icon == null) {
                    throw IllegalArgumentException("Argument \"icon\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue")
            }
            return CardInfoBottomSheetArgs(__contractId, __icon)
        }
    }
}
