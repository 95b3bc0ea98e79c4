/*
 * Converts the tag detail screen's single required argument, a TagResponse, between a typed data
 * class and either a Bundle or a SavedStateHandle. Both writers pick Parcelable or Serializable
 * storage by checking at run time what TagResponse implements, and throw
 * UnsupportedOperationException if it implements neither. Both readers throw
 * IllegalArgumentException when the allTags key is absent or holds null, because the argument has
 * no default.
 */
package com.norvivel.tara.features.merchants.redesign.tag

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.merchants.redesign.TagResponse
import java.io.Serializable

data class TagDetailFragmentArgs(
  val allTags: TagResponse
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a TagResponse implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(TagResponse::class.java)) {
      result.putParcelable("allTags", this.allTags as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TagResponse::class.java)) {
      result.putSerializable("allTags", this.allTags as Serializable)
    } else {
      throw UnsupportedOperationException(TagResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same type test as toBundle, so fromSavedStateHandle can read the
   * result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TagResponse::class.java)) {
      result.set("allTags", this.allTags as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TagResponse::class.java)) {
      result.set("allTags", this.allTags as Serializable)
    } else {
      throw UnsupportedOperationException(TagResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TagDetailFragmentArgs {
      // The Bundle needs this class loader to unparcel TagResponse after process recreation.
      bundle.classLoader = TagDetailFragmentArgs::class.java.classLoader
      val __allTags : TagResponse?
      if (bundle.containsKey("allTags")) {
        if (Parcelable::class.java.isAssignableFrom(TagResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(TagResponse::class.java)) {
          __allTags = bundle.get("allTags") as TagResponse?
        } else {
          throw UnsupportedOperationException(TagResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key stored with null passes containsKey and the cast, but is rejected here.
        if (__allTags == null) {
          throw IllegalArgumentException("Argument \"allTags\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allTags\" is missing and does not have an android:defaultValue")
      }
      return TagDetailFragmentArgs(__allTags)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TagDetailFragmentArgs {
      // Reads the value directly from the handle, with no class loader step, and applies the same
      // missing-key and null checks as fromBundle.
      val __allTags : TagResponse?
      if (savedStateHandle.contains("allTags")) {
        if (Parcelable::class.java.isAssignableFrom(TagResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(TagResponse::class.java)) {
          __allTags = savedStateHandle.get("allTags") as TagResponse?
        } else {
          throw UnsupportedOperationException(TagResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__allTags == null) {
          throw IllegalArgumentException("Argument \"allTags\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allTags\" is missing and does not have an android:defaultValue")
      }
      return TagDetailFragmentArgs(__allTags)
    }
  }
}
