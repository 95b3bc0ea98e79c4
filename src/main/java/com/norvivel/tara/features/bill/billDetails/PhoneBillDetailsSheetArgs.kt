/*
 * Holds the one required navigation argument, billType, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "billType". Both readers throw IllegalArgumentException when the
 * key is absent or maps to null, so a built instance always carries a non-null value.
 */
package com.norvivel.tara.features.bill.billDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhoneBillDetailsSheetArgs(
  val billType: String
) : NavArgs {
  /**
   * Writes under the same key that fromBundle reads, so the value round-trips.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("billType", this.billType)
    return result
  }

  /**
   * Uses the key that fromSavedStateHandle checks, so the two match.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("billType", this.billType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhoneBillDetailsSheetArgs {
      bundle.setClassLoader(PhoneBillDetailsSheetArgs::class.java.classLoader)
      val __billType : String?
      if (bundle.containsKey("billType")) {
        __billType = bundle.getString("billType")
        if (__billType == null) {
          throw IllegalArgumentException("Argument \"billType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"billType\" is missing and does not have an android:defaultValue")
      }
      return PhoneBillDetailsSheetArgs(__billType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PhoneBillDetailsSheetArgs {
      val __billType : String?
      if (savedStateHandle.contains("billType")) {
        __billType = savedStateHandle["billType"]
        if (__billType == null) {
          throw IllegalArgumentException("Argument \"billType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"billType\" is missing and does not have an android:defaultValue")
      }
      // The null check above lets the nullable local be passed as the non-null constructor
      // argument.
      return PhoneBillDetailsSheetArgs(__billType)
    }
  }
}
