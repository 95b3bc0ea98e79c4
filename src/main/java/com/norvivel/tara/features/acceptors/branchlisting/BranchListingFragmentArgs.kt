/*
 * Carries the single required BranchListingArgs argument for BranchListingFragment and moves it in
 * and out of a Bundle or a SavedStateHandle under the key "branchListingArgs". toBundle and
 * toSavedStateHandle write the value; fromBundle and fromSavedStateHandle read it back and reject
 * a missing key or a null value with IllegalArgumentException. Each path chooses Parcelable
 * storage first, Serializable second, and otherwise throws UnsupportedOperationException; since
 * BranchListingArgs implements Parcelable, the Parcelable branch is the one taken.
 */
package com.norvivel.tara.features.acceptors.branchlisting

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BranchListingFragmentArgs(
  val branchListingArgs: BranchListingArgs,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type check picks the storage call; the key string must match the one fromBundle reads.
    if (Parcelable::class.java.isAssignableFrom(BranchListingArgs::class.java)) {
      result.putParcelable("branchListingArgs", this.branchListingArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BranchListingArgs::class.java)) {
      result.putSerializable("branchListingArgs", this.branchListingArgs as Serializable)
    } else {
      throw UnsupportedOperationException(BranchListingArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same type dispatch and key as toBundle, written into a fresh SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BranchListingArgs::class.java)) {
      result.set("branchListingArgs", this.branchListingArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BranchListingArgs::class.java)) {
      result.set("branchListingArgs", this.branchListingArgs as Serializable)
    } else {
      throw UnsupportedOperationException(BranchListingArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BranchListingFragmentArgs {
      // Sets the class loader before reading so the Parcelable BranchListingArgs, an app class,
      // can be unparceled from the bundle.
      bundle.setClassLoader(BranchListingFragmentArgs::class.java.classLoader)
      val __branchListingArgs : BranchListingArgs?
      if (bundle.containsKey("branchListingArgs")) {
        if (Parcelable::class.java.isAssignableFrom(BranchListingArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(BranchListingArgs::class.java)) {
          // The value is cast to the nullable type, so a stored null passes here and is rejected
          // by the check below.
          __branchListingArgs = bundle.get("branchListingArgs") as BranchListingArgs?
        } else {
          throw UnsupportedOperationException(BranchListingArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__branchListingArgs == null) {
          throw IllegalArgumentException("Argument \"branchListingArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists for this argument, so an absent key is an error rather than a
        // fallback.
        throw IllegalArgumentException("Required argument \"branchListingArgs\" is missing and does not have an android:defaultValue")
      }
      return BranchListingFragmentArgs(__branchListingArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BranchListingFragmentArgs {
      val __branchListingArgs : BranchListingArgs?
      if (savedStateHandle.contains("branchListingArgs")) {
        if (Parcelable::class.java.isAssignableFrom(BranchListingArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(BranchListingArgs::class.java)) {
          __branchListingArgs = savedStateHandle["branchListingArgs"]
        } else {
          throw UnsupportedOperationException(BranchListingArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__branchListingArgs == null) {
          throw IllegalArgumentException("Argument \"branchListingArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"branchListingArgs\" is missing and does not have an android:defaultValue")
      }
      return BranchListingFragmentArgs(__branchListingArgs)
    }
  }
}
