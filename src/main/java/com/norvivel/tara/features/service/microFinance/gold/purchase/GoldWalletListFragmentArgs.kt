/*
 * Carries the wallet list screen's two optional navigation arguments, orderId and providerId, as
 * nullable strings defaulting to null. It converts them to and from a Bundle or a SavedStateHandle
 * under the same key names. Reading back from either source turns a missing key into null, so a
 * screen opened without arguments gets both values null.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class GoldWalletListFragmentArgs(
  val orderId: String? = null,
  val providerId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Both keys are always written, even when their value is null.
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putString("providerId", this.providerId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    result.set("providerId", this.providerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GoldWalletListFragmentArgs {
      bundle.setClassLoader(GoldWalletListFragmentArgs::class.java.classLoader)
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = null
      }
      val __providerId : String?
      if (bundle.containsKey("providerId")) {
        __providerId = bundle.getString("providerId")
      } else {
        __providerId = null
      }
      return GoldWalletListFragmentArgs(
          orderId  = __orderId,
          providerId  = __providerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GoldWalletListFragmentArgs {
      // Mirrors fromBundle, with the same keys and null defaults, for arguments kept in a
      // SavedStateHandle.
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
      } else {
        __orderId = null
      }
      val __providerId : String?
      if (savedStateHandle.contains("providerId")) {
        __providerId = savedStateHandle["providerId"]
      } else {
        __providerId = null
      }
      return GoldWalletListFragmentArgs(
          orderId  = __orderId,
          providerId  = __providerId)
    }
  }
}
