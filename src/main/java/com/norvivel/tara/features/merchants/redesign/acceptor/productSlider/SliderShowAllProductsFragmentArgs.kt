/*
 * Holds the slider id and title for this screen and converts them to and from a Bundle or
 * SavedStateHandle under the keys "sliderId" and "title". Both arguments are required. Reading
 * either form throws IllegalArgumentException when a key is missing or the title is null.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.productSlider

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SliderShowAllProductsFragmentArgs(
  val sliderId: Long,
  val title: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones read back in fromBundle and fromSavedStateHandle, or
    // the round trip throws.
    result.putLong("sliderId", this.sliderId)
    result.putString("title", this.title)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sliderId", this.sliderId)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SliderShowAllProductsFragmentArgs {
      // The class loader is set before any key is read, so the bundle unparcels its contents with
      // this class's loader.
      bundle.setClassLoader(SliderShowAllProductsFragmentArgs::class.java.classLoader)
      val __sliderId : Long
      if (bundle.containsKey("sliderId")) {
        __sliderId = bundle.getLong("sliderId")
      } else {
        throw IllegalArgumentException("Required argument \"sliderId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        // getString can return null for a key that is present, so this check enforces the non-null
        // title.
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return SliderShowAllProductsFragmentArgs(__sliderId, __title)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SliderShowAllProductsFragmentArgs {
      val __sliderId : Long?
      if (savedStateHandle.contains("sliderId")) {
        // A handle can store null under "sliderId" even though the type is a primitive long. For
        // example, sliderId set to null throws here rather than failing at construction.
        __sliderId = savedStateHandle["sliderId"]
        if (__sliderId == null) {
          throw IllegalArgumentException("Argument \"sliderId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sliderId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return SliderShowAllProductsFragmentArgs(__sliderId, __title)
    }
  }
}
