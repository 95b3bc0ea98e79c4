/*
 * Carries one navigation argument, the mobile number, between a Bundle or SavedStateHandle and a
 * typed object. Writing stores it under the key "mobile". Reading falls back to an empty string
 * when the key is absent but throws IllegalArgumentException when the key is present with a null
 * value.
 */
package com.norvivel.tara.features.accountManagement

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountManagementFragmentArgs(
    val mobile: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
      val result = Bundle()
      result.putString("mobile", this.mobile)
      return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
      result.set("mobile", this.mobile)
      return result
    }

    companion object {
      @JvmStatic
      public fun fromBundle(bundle: Bundle): AccountManagementFragmentArgs {
        bundle.classLoader = AccountManagementFragmentArgs::class.java.classLoader
        val __mobile : String?
        if (bundle.containsKey("mobile")) {
          __mobile = bundle.getString("mobile")
          // Example: a bundle mapping "mobile" to null throws here, while an empty bundle yields
          // mobile = "".
          if (__mobile == null) {
            throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
          }
        } else {
          __mobile = ""
        }
        return AccountManagementFragmentArgs(__mobile)
      }

      @JvmStatic
      public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
          AccountManagementFragmentArgs {
        val __mobile : String?
        if (savedStateHandle.contains("mobile")) {
          __mobile = savedStateHandle["mobile"]
          if (__mobile == null) {
            throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value")
          }
        } else {
          // As with the bundle, a handle without the key gives an empty mobile rather than an
          // error.
          __mobile = ""
        }
        return AccountManagementFragmentArgs(__mobile)
      }
    }
  }
