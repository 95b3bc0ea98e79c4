/*
 * Carries the two navigation arguments of the product search screen, an acceptor id and an
 * acceptor name, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "acceptorId" and "acceptorName". The two writers store both keys. The two readers read them back
 * and throw IllegalArgumentException when a key is absent or its value is null. A round trip
 * through either form therefore rebuilds an equal instance.
 */
package com.norvivel.tara.features.merchants.redesign.profile.products

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AcceptorProductSearchFragmentArgs(
  val acceptorId: Long,
  val acceptorName: String
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    this.putLong("acceptorId", this@AcceptorProductSearchFragmentArgs.acceptorId)
    this.putString("acceptorName", this@AcceptorProductSearchFragmentArgs.acceptorName)
  }

  /**
   * Writes the same keys as toBundle, so fromSavedStateHandle can read them back.
   */
  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    this["acceptorId"] = this@AcceptorProductSearchFragmentArgs.acceptorId
    this["acceptorName"] = this@AcceptorProductSearchFragmentArgs.acceptorName
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AcceptorProductSearchFragmentArgs {
      // Sets the bundle's class loader before any read, so unparcelled values are resolved with
      // the loader of this class.
      bundle.setClassLoader(AcceptorProductSearchFragmentArgs::class.java.classLoader)
      val __acceptorId : Long
      if (bundle.containsKey("acceptorId")) {
        // getLong returns 0 for a missing key, so the containsKey check above is what makes the id
        // required rather than silently zero.
        __acceptorId = bundle.getLong("acceptorId")
      } else {
        throw IllegalArgumentException("Required argument \"acceptorId\" is missing and does not have an android:defaultValue")
      }
      val __acceptorName : String?
      if (bundle.containsKey("acceptorName")) {
        // A key that is present but holds a null string is rejected separately from a missing key,
        // so the two failures give different messages.
        __acceptorName = bundle.getString("acceptorName")
        if (__acceptorName == null) {
          throw IllegalArgumentException("Argument \"acceptorName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"acceptorName\" is missing and does not have an android:defaultValue")
      }
      return AcceptorProductSearchFragmentArgs(__acceptorId, __acceptorName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AcceptorProductSearchFragmentArgs {
      val __acceptorId : Long?
      if (savedStateHandle.contains("acceptorId")) {
        // The handle stores boxed values, so the id is read as Long? and a stored null is rejected
        // before it reaches the non-null constructor parameter.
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
      return AcceptorProductSearchFragmentArgs(__acceptorId, __acceptorName)
    }
  }
}
