/*
 * Carries the sheet's one required navigation argument, discountId, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "discountId". Each from-method throws
 * IllegalArgumentException when the key is absent, because there is no default value. A value
 * written by toBundle or toSavedStateHandle reads back unchanged through the matching from-method.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.enableCode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiscountSelectSourceSheetArgs(
    val discountId : Long,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("discountId", this.discountId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("discountId", this.discountId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountSelectSourceSheetArgs {
            // The class loader is set before reading so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = DiscountSelectSourceSheetArgs::class.java.classLoader
            val __discountId : Long
            // The key is checked first because getLong returns 0 for a missing key, which would
            // pass as a real id.
            if (bundle.containsKey("discountId")) {
                __discountId = bundle.getLong("discountId")
            } else {
                throw IllegalArgumentException("Required argument \"discountId\" is missing and does not have an android:defaultValue")
            }
            return DiscountSelectSourceSheetArgs(__discountId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscountSelectSourceSheetArgs {
            val __discountId : Long?
            if (savedStateHandle.contains("discountId")) {
                __discountId = savedStateHandle["discountId"]
                // The handle stores untyped values, so a key that is present but holds null is
                // rejected separately from a missing key.
                if (__discountId == null) {
                    throw IllegalArgumentException("Argument \"discountId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discountId\" is missing and does not have an android:defaultValue")
            }
            return DiscountSelectSourceSheetArgs(__discountId)
        }
    }
}
