/*
 * Carries the confirm sheet's three navigation arguments and converts them to and from a Bundle
 * and a SavedStateHandle. The writers and readers must use the same key strings, because a key
 * renamed on one side makes the read throw for a missing argument. Both readers throw
 * IllegalArgumentException for any absent key instead of supplying a default. Where the stored
 * type allows null, they also throw for a null value.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.enableCode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class DiscountConfirmEnableSheetArgs(
    public val discountId: Long,
    public val sourceId: Long,
    public val sourceTitle: String,
) : NavArgs {
    /**
     * Writes the ids as primitive longs and the title as a string under the keys fromBundle reads,
     * so toBundle followed by fromBundle gives an equal data-class instance.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("discountId", this.discountId)
        result.putLong("sourceId", this.sourceId)
        result.putString("sourceTitle", this.sourceTitle)
        return result
    }

    /**
     * Stores boxed values under the same keys; fromSavedStateHandle reads them back as nullable
     * types and checks them.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["discountId"] = this.discountId
        result["sourceId"] = this.sourceId
        result["sourceTitle"] = this.sourceTitle
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DiscountConfirmEnableSheetArgs {
            // The class loader is set before any read, so values unparcelled from the bundle
            // resolve against this app's classes.
            bundle.setClassLoader(DiscountConfirmEnableSheetArgs::class.java.classLoader)
            val __discountId : Long
            // getLong returns a primitive, so only the key's presence is checked; a key holding
            // another type would read as 0 rather than fail.
            if (bundle.containsKey("discountId")) {
                __discountId = bundle.getLong("discountId")
            } else {
                throw IllegalArgumentException("Required argument \"discountId\" is missing and does not have an android:defaultValue")
            }
            val __sourceId : Long
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getLong("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            val __sourceTitle : String?
            if (bundle.containsKey("sourceTitle")) {
                __sourceTitle = bundle.getString("sourceTitle")
                // The title is the only Bundle read here that can return null, so it gets a second
                // check for a key that is present but holds null.
                if (__sourceTitle == null) {
                    throw IllegalArgumentException("Argument \"sourceTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceTitle\" is missing and does not have an android:defaultValue")
            }
            return DiscountConfirmEnableSheetArgs(__discountId, __sourceId, __sourceTitle)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscountConfirmEnableSheetArgs {
            val __discountId : Long?
            if (savedStateHandle.contains("discountId")) {
                // The handle returns nullable values, so even the long ids need a null check here,
                // unlike in fromBundle.
                __discountId = savedStateHandle["discountId"]
                if (__discountId == null) {
                    throw IllegalArgumentException("Argument \"discountId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discountId\" is missing and does not have an android:defaultValue")
            }
            val __sourceId : Long?
            if (savedStateHandle.contains("sourceId")) {
                __sourceId = savedStateHandle["sourceId"]
                if (__sourceId == null) {
                    throw IllegalArgumentException("Argument \"sourceId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            val __sourceTitle : String?
            if (savedStateHandle.contains("sourceTitle")) {
                __sourceTitle = savedStateHandle["sourceTitle"]
                if (__sourceTitle == null) {
                    throw IllegalArgumentException("Argument \"sourceTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceTitle\" is missing and does not have an android:defaultValue")
            }
            // Every local has passed its null check by this point, so smart casts let them be
            // passed as non-null types.
            return DiscountConfirmEnableSheetArgs(__discountId, __sourceId, __sourceTitle)
        }
    }
}
