/*
 * Carries the merchant id navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "id", so the from functions read exactly what toBundle
 * and toSavedStateHandle write.
 */
package com.norvivel.tara.features.merchants.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MerchantDetailsBottomSheetArgs(
    val id: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MerchantDetailsBottomSheetArgs {
            // Has the bundle unparcel its contents with this class's loader.
            bundle.classLoader = MerchantDetailsBottomSheetArgs::class.java.classLoader
            val tmpId : String
            // An absent key falls back to the empty default, while a key that is present with a
            // null value throws IllegalArgumentException instead of defaulting.
            if (bundle.containsKey("id")) {
                tmpId = bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                tmpId = ""
            }
            return MerchantDetailsBottomSheetArgs(tmpId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MerchantDetailsBottomSheetArgs {
            val tmpId : String?
            if (savedStateHandle.contains("id")) {
                tmpId = savedStateHandle["id"]
                if (tmpId == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                tmpId = ""
            }
            return MerchantDetailsBottomSheetArgs(tmpId)
        }
    }
}
