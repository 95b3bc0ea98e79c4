/*
 * Carries the single required navigation argument, a CityDto under the key selectedCity, and
 * converts it to and from a Bundle or a SavedStateHandle. Each direction first checks, by
 * reflection on CityDto's class, whether it is Parcelable or Serializable, and stores or reads it
 * to match. A type that is neither makes every method throw UnsupportedOperationException. Both
 * readers reject a missing key or a null value with IllegalArgumentException, so a built instance
 * always holds a non-null city.
 */
package com.norvivel.tara.features.loan.b2c.warranty.check

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.location.CityDto
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ChooseDeliverCheckFragmentArgs(
  val selectedCity: CityDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a CityDto that implements both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(CityDto::class.java)) {
      result.putParcelable("selectedCity", this.selectedCity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CityDto::class.java)) {
      result.putSerializable("selectedCity", this.selectedCity as Serializable)
    } else {
      throw UnsupportedOperationException(CityDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle for the saved-state path and stores the value under the same key, so
   * fromSavedStateHandle reads it back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CityDto::class.java)) {
      result.set("selectedCity", this.selectedCity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CityDto::class.java)) {
      result.set("selectedCity", this.selectedCity as Serializable)
    } else {
      throw UnsupportedOperationException(CityDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseDeliverCheckFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild a CityDto from the app's
      // classes when it is unparcelled.
      bundle.setClassLoader(ChooseDeliverCheckFragmentArgs::class.java.classLoader)
      val __selectedCity : CityDto?
      if (bundle.containsKey("selectedCity")) {
        if (Parcelable::class.java.isAssignableFrom(CityDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDto::class.java)) {
          // The untyped get returns whatever was stored under the key, so the cast throws
          // ClassCastException if a value of another type sits there.
          __selectedCity = bundle.get("selectedCity") as CityDto?
        } else {
          throw UnsupportedOperationException(CityDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__selectedCity == null) {
          throw IllegalArgumentException("Argument \"selectedCity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCity\" is missing and does not have an android:defaultValue")
      }
      return ChooseDeliverCheckFragmentArgs(__selectedCity)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChooseDeliverCheckFragmentArgs {
      val __selectedCity : CityDto?
      if (savedStateHandle.contains("selectedCity")) {
        if (Parcelable::class.java.isAssignableFrom(CityDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDto::class.java)) {
          __selectedCity = savedStateHandle.get<CityDto?>("selectedCity")
        } else {
          throw UnsupportedOperationException(CityDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedCity == null) {
          throw IllegalArgumentException("Argument \"selectedCity\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCity\" is missing and does not have an android:defaultValue")
      }
      return ChooseDeliverCheckFragmentArgs(__selectedCity)
    }
  }
}
