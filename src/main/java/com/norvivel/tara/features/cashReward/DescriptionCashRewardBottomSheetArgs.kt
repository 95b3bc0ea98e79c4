/*
 * Holds the single screenType navigation argument and converts it to and from a Bundle and a
 * SavedStateHandle, both under the key "screenType". Both fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is absent.
 */
package com.norvivel.tara.features.cashReward

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DescriptionCashRewardBottomSheetArgs(
    val screenType: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("screenType", this.screenType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("screenType", this.screenType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DescriptionCashRewardBottomSheetArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = DescriptionCashRewardBottomSheetArgs::class.java.classLoader
            val __screenType: Int
            if (bundle.containsKey("screenType")) {
                // Only reached when the key exists, so getInt's default of 0 is never used here.
                __screenType = bundle.getInt("screenType")
            } else {
                throw IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue")
            }
            return DescriptionCashRewardBottomSheetArgs(__screenType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DescriptionCashRewardBottomSheetArgs {
            val __screenType: Int?
            if (savedStateHandle.contains("screenType")) {
                // A SavedStateHandle may hold the key with a null value, so the read is nullable.
                __screenType = savedStateHandle["screenType"]
                // A present but null value is rejected, because screenType is a non-null Int.
                if (__screenType == null) {
                    throw IllegalArgumentException("Argument \"screenType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue")
            }
            return DescriptionCashRewardBottomSheetArgs(__screenType)
        }
    }
}
