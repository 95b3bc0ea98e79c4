/*
 * Holds two string arguments, keyed "accountNumber" and "groupCode", and converts them to and from
 * a Bundle and a SavedStateHandle. Each writer and its matching factory use the same keys, so
 * values round-trip unchanged. On reading, a missing key falls back to the default, but a key
 * present with a null value throws IllegalArgumentException.
 */
package com.norvivel.tara.features.merchantCategories.merchantTypes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults match what both factories return for absent keys, so a no-argument instance equals
 * one read from an empty Bundle.
 */
data class MerchantTypesFragmentArgs(
    val accountNumber: String = "",
    val groupCode: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are always written, even when empty, so fromBundle on this result never takes
        // the default branch.
        result.putString("accountNumber", this.accountNumber)
        result.putString("groupCode", this.groupCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = this.accountNumber
        result["groupCode"] = this.groupCode
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): MerchantTypesFragmentArgs {
            bundle.classLoader = MerchantTypesFragmentArgs::class.java.classLoader
            val __accountNumber : String
            // A bundle holding only groupCode "G1" yields accountNumber "" and groupCode "G1",
            // while an explicit null under accountNumber throws instead.
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber") ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            } else {
                __accountNumber = ""
            }
            val __groupCode : String
            if (bundle.containsKey("groupCode")) {
                __groupCode = bundle.getString("groupCode") ?: throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value.")
            } else {
                __groupCode = ""
            }
            return MerchantTypesFragmentArgs(__accountNumber, __groupCode)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MerchantTypesFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __accountNumber = ""
            }
            val __groupCode : String?
            if (savedStateHandle.contains("groupCode")) {
                __groupCode = savedStateHandle["groupCode"]
                if (__groupCode == null) {
                    throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value")
                }
            } else {
                __groupCode = ""
            }
            // Both locals are declared nullable, but the null checks above let them pass as
            // non-null Strings to the constructor.
            return MerchantTypesFragmentArgs(__accountNumber, __groupCode)
        }
    }
}
