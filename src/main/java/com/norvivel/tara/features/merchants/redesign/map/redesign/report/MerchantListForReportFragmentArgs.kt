/*
 * Carries the single required acceptorId argument for the merchant list screen and converts it to
 * and from a Bundle or SavedStateHandle under the key "acceptorId". Both reading paths throw
 * IllegalArgumentException when the key is absent. For example, Args(42).toBundle() reads back as
 * acceptorId 42, while an empty Bundle fails.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MerchantListForReportFragmentArgs(
    val acceptorId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("acceptorId", this.acceptorId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("acceptorId", this.acceptorId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MerchantListForReportFragmentArgs {
            bundle.setClassLoader(MerchantListForReportFragmentArgs::class.java.classLoader)
            val __acceptorId : Long
            if (bundle.containsKey("acceptorId")) {
                __acceptorId = bundle.getLong("acceptorId")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"acceptorId\" is missing and does not have an android:defaultValue")
            }
            return MerchantListForReportFragmentArgs(__acceptorId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MerchantListForReportFragmentArgs {
            val __acceptorId : Long?
            if (savedStateHandle.contains("acceptorId")) {
                // The handle stores untyped values, so a key that is present but holds null passes
                // the contains check and is rejected on the next line.
                __acceptorId = savedStateHandle["acceptorId"]
                if (__acceptorId == null) {
                    throw IllegalArgumentException("Argument \"acceptorId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"acceptorId\" is missing and does not have an android:defaultValue")
            }
            return MerchantListForReportFragmentArgs(__acceptorId)
        }
    }
}
