/*
 * Typed navigation arguments for BankTokenBottomSheet, carrying one required bankCode. toBundle
 * and toSavedStateHandle write it under the key "bankCode", and both factory methods read that
 * same key back, so the key must match on both sides. Both readers reject a missing key and a
 * stored null with IllegalArgumentException instead of falling back to a default.
 */
package com.norvivel.tara.features.bnpl.directDebit.sheets

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class BankTokenBottomSheetArgs(
  public val bankCode: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bankCode", this.bankCode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bankCode", this.bankCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BankTokenBottomSheetArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.setClassLoader(BankTokenBottomSheetArgs::class.java.getClassLoader())
      val __bankCode : String?
      if (bundle.containsKey("bankCode")) {
        __bankCode = bundle.getString("bankCode")
        if (__bankCode == null) {
          throw IllegalArgumentException("Argument \"bankCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankCode\" is missing and does not have an android:defaultValue")
      }
      // __bankCode is non-null here, so the smart cast lets it pass to the non-null constructor
      // parameter.
      return BankTokenBottomSheetArgs(__bankCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BankTokenBottomSheetArgs {
      val __bankCode : String?
      if (savedStateHandle.contains("bankCode")) {
        // Unlike fromBundle, there is no class-loader step; the value is read from the handle
        // directly by key.
        __bankCode = savedStateHandle["bankCode"]
        if (__bankCode == null) {
          throw IllegalArgumentException("Argument \"bankCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankCode\" is missing and does not have an android:defaultValue")
      }
      return BankTokenBottomSheetArgs(__bankCode)
    }
  }
}
