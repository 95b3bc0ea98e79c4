/*
 * Holds the single Int argument contractId and moves it in and out of a Bundle or a
 * SavedStateHandle, always under the key "contractId". Both readers throw IllegalArgumentException
 * when the key is absent. The SavedStateHandle reader also throws when the key is present but
 * mapped to null.
 */
package com.norvivel.tara.features.merchants.redesign.profile.acceptorLimitations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AcceptorLimitationsSheetArgs(
    val contractId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("contractId", this.contractId)
        return result
    }
    @Suppress("NAME_SHADOWING")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["contractId"] = this.contractId
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AcceptorLimitationsSheetArgs {
            // Assigning the class loader before any read ensures the Bundle unparcels its contents
            // with this class's loader.
            bundle.classLoader = AcceptorLimitationsSheetArgs::class.java.classLoader
            val __contractId : Int
            if (bundle.containsKey("contractId")) {
                __contractId = bundle.getInt("contractId")
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
            return AcceptorLimitationsSheetArgs(__contractId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            AcceptorLimitationsSheetArgs {
            val __contractId : Int?
            if (savedStateHandle.contains("contractId")) {
                __contractId = savedStateHandle["contractId"]
                // The handle can store null under the key, but contractId is a non-null Int, so
                // that case is rejected rather than defaulted.
                if (__contractId == null) {
                    throw IllegalArgumentException("Argument \"contractId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
            return AcceptorLimitationsSheetArgs(__contractId)
        }
    }
}
