/*
 * Carries the one required navigation argument, bannerItem, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "bannerItem". Writing checks BannerItem's class at runtime
 * and stores it as Parcelable first, then as Serializable. Reading accepts either form and casts
 * the value back to BannerItem. Both readers throw IllegalArgumentException when the key is absent
 * or holds null. All four methods throw UnsupportedOperationException if BannerItem is neither
 * Parcelable nor Serializable.
 */
package com.norvivel.tara.features.merchants.redesign.fidilio

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.merchants.redesign.BannerItem
import java.io.Serializable

data class FidilioBannerBottomSheetArgs(
  val bannerItem: BannerItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BannerItem::class.java)) {
      result.putParcelable("bannerItem", this.bannerItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BannerItem::class.java)) {
      result.putSerializable("bannerItem", this.bannerItem as Serializable)
    } else {
      throw UnsupportedOperationException(BannerItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and the same type order, so fromSavedStateHandle can read
   * the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BannerItem::class.java)) {
      result.set("bannerItem", this.bannerItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BannerItem::class.java)) {
      result.set("bannerItem", this.bannerItem as Serializable)
    } else {
      throw UnsupportedOperationException(BannerItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FidilioBannerBottomSheetArgs {
      // The bundle needs this app's class loader to rebuild a custom Parcelable when bundle.get
      // unmarshals it.
      bundle.classLoader = FidilioBannerBottomSheetArgs::class.java.classLoader
      val __bannerItem : BannerItem?
      if (bundle.containsKey("bannerItem")) {
        if (Parcelable::class.java.isAssignableFrom(BannerItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BannerItem::class.java)) {
          // bundle.get is untyped, so the stored Parcelable or Serializable is cast back to
          // BannerItem here.
          __bannerItem = bundle.get("bannerItem") as BannerItem?
        } else {
          throw UnsupportedOperationException(BannerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, because
        // the argument is non-null.
        if (__bannerItem == null) {
          throw IllegalArgumentException("Argument \"bannerItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bannerItem\" is missing and does not have an android:defaultValue")
      }
      return FidilioBannerBottomSheetArgs(__bannerItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FidilioBannerBottomSheetArgs {
      val __bannerItem : BannerItem?
      if (savedStateHandle.contains("bannerItem")) {
        if (Parcelable::class.java.isAssignableFrom(BannerItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BannerItem::class.java)) {
          // Unlike the Bundle path, no class loader is set before reading from the
          // SavedStateHandle.
          __bannerItem = savedStateHandle.get<BannerItem?>("bannerItem")
        } else {
          throw UnsupportedOperationException(BannerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bannerItem == null) {
          throw IllegalArgumentException("Argument \"bannerItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bannerItem\" is missing and does not have an android:defaultValue")
      }
      return FidilioBannerBottomSheetArgs(__bannerItem)
    }
  }
}
