/*
 * Holds three boolean navigation arguments for the profile screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. When a key is absent, userType and
 * showUnauthorizedBadge default to true and isFirstTime defaults to false, matching the
 * constructor defaults.
 */
package com.norvivel.tara.features.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AppProfileFragmentArgs(
  val userType: Boolean = true,
  val showUnauthorizedBadge: Boolean = true,
  /** Whether the profile opens on the user's first visit; read from "isFirstTime" when given. */
  val isFirstTime: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("userType", this.userType)
    result.putBoolean("showUnauthorizedBadge", this.showUnauthorizedBadge)
    result.putBoolean("isFirstTime", this.isFirstTime)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userType", this.userType)
    result.set("showUnauthorizedBadge", this.showUnauthorizedBadge)
    result.set("isFirstTime", this.isFirstTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppProfileFragmentArgs {
      // Sets the loader the Bundle uses when it unparcels its contents, before any value is read.
      bundle.classLoader = AppProfileFragmentArgs::class.java.classLoader
      val __userType : Boolean
      if (bundle.containsKey("userType")) {
        __userType = bundle.getBoolean("userType")
      } else {
        // Absent key takes the same default as the constructor. Bundle.getBoolean alone would give
        // false here, not true.
        __userType = true
      }
      val __showUnauthorizedBadge : Boolean
      if (bundle.containsKey("showUnauthorizedBadge")) {
        __showUnauthorizedBadge = bundle.getBoolean("showUnauthorizedBadge")
      } else {
        __showUnauthorizedBadge = true
      }
      // isFirstTime needs no containsKey check: Bundle.getBoolean returns false for a missing key,
      // which matches its default.
      return AppProfileFragmentArgs(__userType, __showUnauthorizedBadge, bundle.getBoolean("isFirstTime"))
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppProfileFragmentArgs {
      val __userType : Boolean?
      if (savedStateHandle.contains("userType")) {
        __userType = savedStateHandle["userType"]
        if (__userType == null) {
          // A key that is present but holds null throws, while an absent key falls back to true.
          throw IllegalArgumentException("Argument \"userType\" of type boolean does not support null values")
        }
      } else {
        __userType = true
      }
      val __showUnauthorizedBadge : Boolean?
      if (savedStateHandle.contains("showUnauthorizedBadge")) {
        __showUnauthorizedBadge = savedStateHandle["showUnauthorizedBadge"]
        if (__showUnauthorizedBadge == null) {
          throw IllegalArgumentException("Argument \"showUnauthorizedBadge\" of type boolean does not support null values")
        }
      } else {
        __showUnauthorizedBadge = true
      }
      // Unlike the other two keys, a null or missing isFirstTime quietly becomes false instead of
      // throwing.
      return AppProfileFragmentArgs(__userType, __showUnauthorizedBadge, savedStateHandle.get<Boolean>("isFirstTime") ?: false)
    }
  }
}
