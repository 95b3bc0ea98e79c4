/*
 * Carries the top-up landing screen's single navigation argument, accountNumber. It moves that
 * value to and from a Bundle or a SavedStateHandle under the same "accountNumber" key. Both
 * readers reject a missing key or a null value with IllegalArgumentException, so any instance they
 * build holds a non-null account number.
 */
package com.norvivel.tara.features.topUp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TopUpLandingFragmentArgs(
    val accountNumber: String,
) : NavArgs {
    /**
     * Writes the key that fromBundle reads; renaming either side breaks restoring the argument.
     */
    fun toBundle(): Bundle = Bundle().also {
        it.putString("accountNumber", this.accountNumber)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["accountNumber"] = this.accountNumber
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpLandingFragmentArgs {
            // The loader is set before any read, so values unparcelled from the bundle resolve
            // against this class's loader.
            bundle.classLoader = TopUpLandingFragmentArgs::class.java.classLoader
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return TopUpLandingFragmentArgs(__accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopUpLandingFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return TopUpLandingFragmentArgs(__accountNumber)
        }
    }
}
