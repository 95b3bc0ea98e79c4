/*
 * Carries a bottom sheet's four navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the same string keys in all four methods. toBundle and
 * toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read them back and
 * throw IllegalArgumentException when any of the three string keys is absent or holds null. Only
 * calculationNeed is optional: when its key is missing, it becomes false. If a key is renamed in
 * one method but not in the others, a round trip fails with a missing-argument error.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GoldIpgBottomSheetArgs(
    val deepLinkMedia: String,
    val accountNumber: String,
    val accountTitle: String,
    val calculationNeed: Boolean = false
) : NavArgs {
    /**
     * Writes calculationNeed even when it is false, so a Bundle made here always contains all four
     * keys, and fromBundle reads the stored value instead of falling back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deepLinkMedia", this.deepLinkMedia)
        result.putString("accountNumber", this.accountNumber)
        result.putString("accountTitle", this.accountTitle)
        result.putBoolean("calculationNeed", this.calculationNeed)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deepLinkMedia", this.deepLinkMedia)
        result.set("accountNumber", this.accountNumber)
        result.set("accountTitle", this.accountTitle)
        result.set("calculationNeed", this.calculationNeed)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoldIpgBottomSheetArgs {
            // Sets the class loader before any read, so the Bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = GoldIpgBottomSheetArgs::class.java.classLoader
            // The key's presence is checked before its value, so a missing key and a key stored
            // with null fail with different messages.
            val deepLinkMedia: String?
            if (bundle.containsKey("deepLinkMedia")) {
                deepLinkMedia = bundle.getString("deepLinkMedia")
                if (deepLinkMedia == null) {
                    throw IllegalArgumentException("Argument \"deepLinkMedia\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deepLinkMedia\" is missing and does not have an android:defaultValue")
            }

            // Uses the same missing-or-null checks as deepLinkMedia; the elvis throw keeps the
            // local non-null.
            val accountNumber: String
            if (bundle.containsKey("accountNumber")) {
                accountNumber = bundle.getString("accountNumber")
                    ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }

            val accountTitle: String
            if (bundle.containsKey("accountTitle")) {
                accountTitle = bundle.getString("accountTitle")
                    ?: throw IllegalArgumentException("Argument \"accountTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"accountTitle\" is missing and does not have an android:defaultValue")
            }

            // Here calculationNeed falls back to false only when its key is absent. getBoolean
            // also returns false when the key holds a value of another type, so such a value is
            // not reported as an error.
            return GoldIpgBottomSheetArgs(
                deepLinkMedia = deepLinkMedia,
                accountNumber = accountNumber,
                accountTitle = accountTitle,
                calculationNeed = if (bundle.containsKey("calculationNeed")) bundle.getBoolean("calculationNeed") else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GoldIpgBottomSheetArgs {
            val deepLinkMedia: String
            if (savedStateHandle.contains("deepLinkMedia")) {
                deepLinkMedia = savedStateHandle.get<String>("deepLinkMedia")
                    ?: throw IllegalArgumentException("Argument \"deepLinkMedia\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"deepLinkMedia\" is missing and does not have an android:defaultValue")
            }

            val accountNumber: String
            if (savedStateHandle.contains("accountNumber")) {
                accountNumber = savedStateHandle.get<String>("accountNumber")
                    ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }

            val accountTitle: String
            if (savedStateHandle.contains("accountTitle")) {
                accountTitle = savedStateHandle.get<String>("accountTitle")
                    ?: throw IllegalArgumentException("Argument \"accountTitle\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"accountTitle\" is missing and does not have an android:defaultValue")
            }

            // For example, a handle holding only the three strings yields calculationNeed = false,
            // while one that maps calculationNeed to null throws.
            return GoldIpgBottomSheetArgs(
                deepLinkMedia = deepLinkMedia,
                accountNumber = accountNumber,
                accountTitle = accountTitle,
                calculationNeed = if (savedStateHandle.contains("calculationNeed")) savedStateHandle.get<Boolean>("calculationNeed") ?: throw IllegalArgumentException("Argument \"calculationNeed\" of type boolean does not support null values") else false
            )
        }
    }
}
