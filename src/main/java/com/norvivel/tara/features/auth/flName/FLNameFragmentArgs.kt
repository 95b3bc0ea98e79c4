/*
 * Holds the navigation arguments of the name step, a nullable ProfileDto under the key
 * userProfile, and converts them to and from a Bundle or a SavedStateHandle. Writers store the
 * profile as Parcelable when ProfileDto implements that interface, and as Serializable otherwise.
 * They throw UnsupportedOperationException if it implements neither. Readers require the key to be
 * present but accept a null value under it.
 */
package com.norvivel.tara.features.auth.flName

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.ProfileDto
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class FLNameFragmentArgs(
  val userProfile: ProfileDto?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ProfileDto::class.java)) {
      result.putParcelable("userProfile", this.userProfile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProfileDto::class.java)) {
      result.putSerializable("userProfile", this.userProfile as Serializable?)
    } else {
      throw UnsupportedOperationException(ProfileDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProfileDto::class.java)) {
      result.set("userProfile", this.userProfile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProfileDto::class.java)) {
      result.set("userProfile", this.userProfile as Serializable?)
    } else {
      throw UnsupportedOperationException(ProfileDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FLNameFragmentArgs {
      // Setting the class loader lets the bundle unmarshal ProfileDto with the app's classes
      // rather than the framework's.
      bundle.setClassLoader(FLNameFragmentArgs::class.java.classLoader)
      val __userProfile : ProfileDto?
      if (bundle.containsKey("userProfile")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileDto::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileDto::class.java)) {
          __userProfile = bundle.get("userProfile") as ProfileDto?
        } else {
          throw UnsupportedOperationException(ProfileDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userProfile\" is missing and does not have an android:defaultValue")
      }
      return FLNameFragmentArgs(__userProfile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FLNameFragmentArgs {
      // Applies the same key-presence and type rules as fromBundle. A handle built by
      // toSavedStateHandle, which always sets the key or throws, therefore reads back
      // successfully.
      val __userProfile : ProfileDto?
      if (savedStateHandle.contains("userProfile")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileDto::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileDto::class.java)) {
          __userProfile = savedStateHandle.get<ProfileDto?>("userProfile")
        } else {
          throw UnsupportedOperationException(ProfileDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userProfile\" is missing and does not have an android:defaultValue")
      }
      return FLNameFragmentArgs(__userProfile)
    }
  }
}
