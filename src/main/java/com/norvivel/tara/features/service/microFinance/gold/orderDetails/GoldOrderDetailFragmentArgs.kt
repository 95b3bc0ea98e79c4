/*
 * Carries the single orderId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key orderId; both readers throw IllegalArgumentException when the key
 * is absent.
 */
package com.norvivel.tara.features.service.microFinance.gold.orderDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GoldOrderDetailFragmentArgs(
    val orderId: Long,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putLong("orderId", this@GoldOrderDetailFragmentArgs.orderId)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("orderId", this@GoldOrderDetailFragmentArgs.orderId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoldOrderDetailFragmentArgs {
            bundle.setClassLoader(GoldOrderDetailFragmentArgs::class.java.classLoader)
            val __orderId : Long
            // The key check is needed because getLong returns 0 for a missing key, which would
            // otherwise pass as a real id.
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getLong("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return GoldOrderDetailFragmentArgs(__orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GoldOrderDetailFragmentArgs {
            val __orderId : Long?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null){
                    throw IllegalArgumentException("Argument \"orderId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return GoldOrderDetailFragmentArgs(__orderId)
        }
    }
}
