/*
 * Holds one navigation argument, "status", which defaults to false. It converts that argument to
 * and from a Bundle and a SavedStateHandle under the same key. The from-methods fall back to false
 * when the key is absent.
 */
package com.norvivel.tara.features.loan.b2c.warranty

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TypeLoanWarrantyFragmentArgs(
    val status: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("status", this.status)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["status"] = this.status
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TypeLoanWarrantyFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = TypeLoanWarrantyFragmentArgs::class.java.classLoader
            val __status : Boolean
            // A missing key gives false; getBoolean is read only when the key exists.
            if (bundle.containsKey("status")) {
                __status = bundle.getBoolean("status")
            } else {
                __status = false
            }
            return TypeLoanWarrantyFragmentArgs(__status)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TypeLoanWarrantyFragmentArgs {
            val __status : Boolean?
            if (savedStateHandle.contains("status")) {
                // A key that is present with a null value is rejected, while an absent key falls
                // back to false.
                __status = savedStateHandle["status"]
                if (__status == null) {
                    throw IllegalArgumentException("Argument \"status\" of type boolean does not support null values")
                }
            } else {
                __status = false
            }
            return TypeLoanWarrantyFragmentArgs(__status)
        }
    }
}
