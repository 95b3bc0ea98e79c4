/*
 * Carries the brand profile screen's navigation arguments (a required Long id and an optional from
 * string) and converts them to and from a Bundle or a SavedStateHandle. The writers and the
 * companion's readers use the same keys, "id" and "from", so a written pair reads back unchanged.
 * Both readers throw IllegalArgumentException when id is absent, and both turn an absent from into
 * an empty string.
 */
package com.norvivel.tara.features.merchants.redesign.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BrandProfileFragmentArgs(
  val id: Long,
  val from: String? = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putLong("id", this.id)
    __outBundle.putString("from", this.from)
    return __outBundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("id", this.id)
    __outSavedStateHandle.set("from", this.from)
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): BrandProfileFragmentArgs {
      __bundle.setClassLoader(BrandProfileFragmentArgs::class.java.classLoader)
      val __id : Long
      if (__bundle.containsKey("id")) {
        __id = __bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __from : String?
      if (__bundle.containsKey("from")) {
        // If the key is present but holds null, from stays null. Only a missing key gets the
        // empty-string default.
        __from = __bundle.getString("from")
      } else {
        __from = ""
      }
      return BrandProfileFragmentArgs(__id, __from)
    }

    @JvmStatic
    fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): BrandProfileFragmentArgs {
      val __id : Long?
      if (__savedStateHandle.contains("id")) {
        __id = __savedStateHandle["id"]
        // A key that is present but holds null is rejected, because id is a non-null Long in the
        // data class.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __from : String?
      if (__savedStateHandle.contains("from")) {
        __from = __savedStateHandle["from"]
      } else {
        __from = ""
      }
      return BrandProfileFragmentArgs(__id, __from)
    }
  }
}
