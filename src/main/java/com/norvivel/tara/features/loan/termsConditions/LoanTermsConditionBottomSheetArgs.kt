/*
 * Carries the one required navigation argument, a non-null url string, into and out of a Bundle or
 * SavedStateHandle under the key "url". Both factory methods throw IllegalArgumentException when
 * the key is absent or maps to null. No default is used in either case.
 */
package com.norvivel.tara.features.loan.termsConditions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanTermsConditionBottomSheetArgs(
    val url: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key written here must stay "url", because both factory methods read exactly this
        // key.
        result.putString("url", this.url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanTermsConditionBottomSheetArgs {
            // Sets the class loader before reading, so the bundle's values unpack with this
            // class's loader.
            bundle.classLoader = LoanTermsConditionBottomSheetArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A key that is present but holds null is rejected just like a missing key.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return LoanTermsConditionBottomSheetArgs(__url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoanTermsConditionBottomSheetArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return LoanTermsConditionBottomSheetArgs(__url)
        }
    }
}
