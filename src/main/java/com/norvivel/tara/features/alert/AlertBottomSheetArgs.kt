/*
 * Carries the single required navigation argument alertInfo and converts it to and from a Bundle
 * or SavedStateHandle under the key "alertInfo". Each direction checks at runtime whether
 * AlertItemDto implements Parcelable or Serializable, and throws UnsupportedOperationException
 * when it implements neither. Readers throw IllegalArgumentException when the key is missing or
 * holds null, so a constructed instance always has a non-null alertInfo. Writers and readers must
 * agree on the key string.
 */
package com.norvivel.tara.features.alert

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.alert.AlertItemDto
import java.io.Serializable

data class AlertBottomSheetArgs(
  val alertInfo: AlertItemDto
) : NavArgs {
  /**
   * Parcelable is tested first, so a type implementing both interfaces is stored with
   * putParcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(AlertItemDto::class.java)) {
      result.putParcelable("alertInfo", this.alertInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlertItemDto::class.java)) {
      result.putSerializable("alertInfo", this.alertInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AlertItemDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, with the same Parcelable-first order, but stores the value in a new
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AlertItemDto::class.java)) {
      result.set("alertInfo", this.alertInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlertItemDto::class.java)) {
      result.set("alertInfo", this.alertInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AlertItemDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlertBottomSheetArgs {
      // The class loader is set before reading so the stored object's class can be resolved when
      // the bundle is unparcelled.
      bundle.setClassLoader(AlertBottomSheetArgs::class.java.classLoader)
      val __alertInfo : AlertItemDto?
      if (bundle.containsKey("alertInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AlertItemDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertItemDto::class.java)) {
          // Both storage forms are read back the same way: the untyped value is cast to
          // AlertItemDto?.
          __alertInfo = bundle.get("alertInfo") as AlertItemDto?
        } else {
          throw UnsupportedOperationException(AlertItemDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key below.
        if (__alertInfo == null) {
          throw IllegalArgumentException("Argument \"alertInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"alertInfo\" is missing and does not have an android:defaultValue")
      }
      return AlertBottomSheetArgs(__alertInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertBottomSheetArgs {
      val __alertInfo : AlertItemDto?
      if (savedStateHandle.contains("alertInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AlertItemDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertItemDto::class.java)) {
          __alertInfo = savedStateHandle.get<AlertItemDto?>("alertInfo")
        } else {
          throw UnsupportedOperationException(AlertItemDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__alertInfo == null) {
          throw IllegalArgumentException("Argument \"alertInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"alertInfo\" is missing and does not have an android:defaultValue")
      }
      return AlertBottomSheetArgs(__alertInfo)
    }
  }
}
