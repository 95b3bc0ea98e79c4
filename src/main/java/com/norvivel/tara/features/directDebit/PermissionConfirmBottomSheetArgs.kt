/*
 * Holds the three string arguments for PermissionConfirmBottomSheet and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "title", "merchantId" and "accountNumber". When
 * reading, an absent key falls back to "", the same as the constructor defaults, but a key that is
 * present with a null value throws IllegalArgumentException. toBundle pairs with fromBundle and
 * toSavedStateHandle with fromSavedStateHandle, so the key names must stay the same on both sides.
 */
package com.norvivel.tara.features.directDebit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every default is "", so the sheet can be opened with no arguments and still gets non-null
 * strings.
 */
data class PermissionConfirmBottomSheetArgs(
  val title: String = "",
  val merchantId: String = "",
  val accountNumber: String = ""
) : NavArgs {
  /**
   * These keys must match the ones fromBundle reads, or values come back as "".
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("merchantId", this.merchantId)
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  /**
   * Same keys as toBundle, so either container gives back an equal object.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("merchantId", this.merchantId)
    result.set("accountNumber", this.accountNumber)
    return result
  }

  companion object {
    /**
     * JvmStatic lets Java callers use it as a static method of the class.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): PermissionConfirmBottomSheetArgs {
      // The class loader is set before any read so the bundle unparcels with this class's loader.
      bundle.classLoader = PermissionConfirmBottomSheetArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        // containsKey tells an absent key from one mapped to null: a bundle without "title" gives
        // "", while title = null throws.
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = ""
      }
      val __merchantId : String?
      if (bundle.containsKey("merchantId")) {
        __merchantId = bundle.getString("merchantId")
        if (__merchantId == null) {
          throw IllegalArgumentException("Argument \"merchantId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __merchantId = ""
      }
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        __accountNumber = ""
      }
      // Arguments are positional: title, merchantId, accountNumber, the constructor's order.
      return PermissionConfirmBottomSheetArgs(__title, __merchantId, __accountNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionConfirmBottomSheetArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // Same rule as fromBundle: contains() separates a missing key, which gives "", from a
        // stored null, which throws.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      val __merchantId : String?
      if (savedStateHandle.contains("merchantId")) {
        __merchantId = savedStateHandle["merchantId"]
        if (__merchantId == null) {
          throw IllegalArgumentException("Argument \"merchantId\" is marked as non-null but was passed a null value")
        }
      } else {
        __merchantId = ""
      }
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        __accountNumber = ""
      }
      // The result matches fromBundle for the same values, so either source restores the same
      // arguments.
      return PermissionConfirmBottomSheetArgs(__title, __merchantId, __accountNumber)
    }
  }
}
