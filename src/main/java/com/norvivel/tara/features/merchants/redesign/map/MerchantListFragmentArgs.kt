/*
 * Carries the two navigation arguments of the merchant list, an acceptor id and its display name,
 * and converts them to and from a Bundle and a SavedStateHandle under the keys acceptorId and
 * acceptorName. Reading from either source throws IllegalArgumentException when a key is absent or
 * the name is null, so a built instance always has both values.
 */
package com.norvivel.tara.features.merchants.redesign.map

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MerchantListFragmentArgs(
  public val acceptorId: Long,
  public val acceptorName: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Keys match those read by fromBundle and fromSavedStateHandle, so a round trip yields an
    // equal instance.
    result.putLong("acceptorId", this.acceptorId)
    result.putString("acceptorName", this.acceptorName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("acceptorId", this.acceptorId)
    result.set("acceptorName", this.acceptorName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MerchantListFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(MerchantListFragmentArgs::class.java.classLoader)
      val __acceptorId : Long
      if (bundle.containsKey("acceptorId")) {
        // Read directly, because getLong cannot yield null; only a missing key is an error.
        __acceptorId = bundle.getLong("acceptorId")
      } else {
        throw IllegalArgumentException("Required argument \"acceptorId\" is missing and does not have an android:defaultValue")
      }
      val __acceptorName : String?
      if (bundle.containsKey("acceptorName")) {
        __acceptorName = bundle.getString("acceptorName")
        if (__acceptorName == null) {
          throw IllegalArgumentException("Argument \"acceptorName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"acceptorName\" is missing and does not have an android:defaultValue")
      }
      return MerchantListFragmentArgs(__acceptorId, __acceptorName)
    }

    @JvmStatic
    public
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MerchantListFragmentArgs
        {
      // Nullable because a SavedStateHandle can hold null under a present key, which is rejected
      // below.
      val __acceptorId : Long?
      if (savedStateHandle.contains("acceptorId")) {
        __acceptorId = savedStateHandle["acceptorId"]
        if (__acceptorId == null) {
          throw IllegalArgumentException("Argument \"acceptorId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"acceptorId\" is missing and does not have an android:defaultValue")
      }
      val __acceptorName : String?
      if (savedStateHandle.contains("acceptorName")) {
        __acceptorName = savedStateHandle["acceptorName"]
        if (__acceptorName == null) {
          throw IllegalArgumentException("Argument \"acceptorName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"acceptorName\" is missing and does not have an android:defaultValue")
      }
      return MerchantListFragmentArgs(__acceptorId, __acceptorName)
    }
  }
}
