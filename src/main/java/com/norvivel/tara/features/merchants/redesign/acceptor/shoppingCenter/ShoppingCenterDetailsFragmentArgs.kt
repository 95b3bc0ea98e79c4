/*
 * Carries one required Long argument, the shopping centre id, between navigation destinations. It
 * converts the id to and from a Bundle or a SavedStateHandle under the key "id", and both readers
 * reject a missing key with IllegalArgumentException.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShoppingCenterDetailsFragmentArgs(
  val id: Long,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShoppingCenterDetailsFragmentArgs {
      bundle.setClassLoader(ShoppingCenterDetailsFragmentArgs::class.java.classLoader)
      val __id : Long
      // containsKey is checked first because getLong returns 0 for an absent key, and that 0 would
      // otherwise pass as a valid id.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ShoppingCenterDetailsFragmentArgs(__id)
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShoppingCenterDetailsFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        // A key that is present but holds null is rejected as well, since the id is a non-null
        // Long; a handle holding id = null throws here instead of building the args.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ShoppingCenterDetailsFragmentArgs(__id)
    }
  }
}
