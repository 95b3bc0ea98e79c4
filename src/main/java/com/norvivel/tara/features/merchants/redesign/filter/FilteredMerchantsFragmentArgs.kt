/*
 * Holds the two required string navigation arguments, tag and name, and converts them to and from
 * a Bundle or a SavedStateHandle under the same keys. Writers and readers must agree on the keys
 * "tag" and "name". Both readers check each key for presence and for a non-null value, and throw
 * IllegalArgumentException otherwise, so no instance can be built with a missing argument.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FilteredMerchantsFragmentArgs(
  public val tag: String,
  public val name: String,
) : NavArgs {
  /**
   * The inverse of fromBundle: a Bundle made here always passes fromBundle's checks.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tag", this.tag)
    result.putString("name", this.name)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tag", this.tag)
    result.set("name", this.name)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): FilteredMerchantsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = FilteredMerchantsFragmentArgs::class.java.classLoader
      // Each argument has two separate failure cases with different messages. Example: a bundle
      // with no "tag" key fails at the else branch, while a bundle that maps "tag" to null fails
      // the null check.
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return FilteredMerchantsFragmentArgs(__tag, __name)
    }

    /**
     * Mirrors fromBundle: contains tells an absent key apart from a key stored with a null value.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FilteredMerchantsFragmentArgs {
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return FilteredMerchantsFragmentArgs(__tag, __name)
    }
  }
}
