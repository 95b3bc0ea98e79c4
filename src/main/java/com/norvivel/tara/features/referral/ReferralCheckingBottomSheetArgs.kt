/*
 * Holds the single optional navigation argument, referralCode, and converts it to and from a
 * Bundle or a SavedStateHandle. Every conversion uses the key "referralCode", so writers and
 * readers must agree on that string. A missing key and a stored null both produce a null code,
 * which is also the default.
 */
package com.norvivel.tara.features.referral

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReferralCheckingBottomSheetArgs(
    val referralCode: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referralCode", this.referralCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["referralCode"] = this.referralCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralCheckingBottomSheetArgs {
            // The class loader is set before reading so the bundle unparcels its values with the
            // app's loader.
            bundle.classLoader = ReferralCheckingBottomSheetArgs::class.java.classLoader
            val __referralCode: String?
            if (bundle.containsKey("referralCode")) {
                __referralCode = bundle.getString("referralCode")
            } else {
                __referralCode = null
            }
            return ReferralCheckingBottomSheetArgs(__referralCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReferralCheckingBottomSheetArgs {
            val __referralCode: String?
            if (savedStateHandle.contains("referralCode")) {
                __referralCode = savedStateHandle["referralCode"]
            } else {
                __referralCode = null
            }
            return ReferralCheckingBottomSheetArgs(__referralCode)
        }
    }
}
