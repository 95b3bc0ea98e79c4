/*
 * Reads and writes the single merchantTypeTitle navigation argument to and from a Bundle or a
 * SavedStateHandle under the same key, with an empty title as the default.
 */
package com.norvivel.tara.features.voucher.merchant

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VoucherMerchantsFragmentArgs(
    val merchantTypeTitle: String = ""
    ) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            this.putString("merchantTypeTitle", this@VoucherMerchantsFragmentArgs.merchantTypeTitle)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("merchantTypeTitle", this@VoucherMerchantsFragmentArgs.merchantTypeTitle)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherMerchantsFragmentArgs {
            bundle.classLoader = VoucherMerchantsFragmentArgs::class.java.classLoader

            var result = ""
            // A missing key keeps the default, but a key that is present with a null value throws
            // IllegalArgumentException. For example, putString("merchantTypeTitle", null) fails
            // here instead of yielding an empty title.
            if (bundle.containsKey("merchantTypeTitle")) {
                result = bundle.getString("merchantTypeTitle")
                    ?: throw IllegalArgumentException("Argument \"merchantTypeTitle\" is marked as non-null but was passed a null value.")
            }
            return VoucherMerchantsFragmentArgs(result.toString())
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VoucherMerchantsFragmentArgs {
            var result = ""
            // Follows the same rule as fromBundle: a missing key gives the default, and a key that
            // is present but null throws.
            if (savedStateHandle.contains("merchantTypeTitle")) {
                result = savedStateHandle.get<String>("merchantTypeTitle")
                    ?: throw IllegalArgumentException("Argument \"merchantTypeTitle\" is marked as non-null but was passed a null value")
            }
            return VoucherMerchantsFragmentArgs(result.toString())
        }
    }
}
