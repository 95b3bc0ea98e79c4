/*
 * Carries the hub's single required Long argument under the key "loanCategoryElementId" and
 * converts it to and from a Bundle and a SavedStateHandle. Both reading paths throw
 * IllegalArgumentException when the key is absent, so a missing id fails at once.
 */
package com.norvivel.tara.features.service.loan.hub

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainLoanHubFragmentArgs(
  val loanCategoryElementId: Long
) : NavArgs {
  /**
   * Writes the same key that fromBundle reads, so toBundle followed by fromBundle gives back an
   * equal instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("loanCategoryElementId", this.loanCategoryElementId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("loanCategoryElementId", this.loanCategoryElementId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MainLoanHubFragmentArgs {
      bundle.setClassLoader(MainLoanHubFragmentArgs::class.java.classLoader)
      val __loanCategoryElementId : Long
      // getLong returns 0 for a missing key, so containsKey is checked first; otherwise a missing
      // id could not be told apart from a real id of 0.
      if (bundle.containsKey("loanCategoryElementId")) {
        __loanCategoryElementId = bundle.getLong("loanCategoryElementId")
      } else {
        throw IllegalArgumentException("Required argument \"loanCategoryElementId\" is missing and does not have an android:defaultValue")
      }
      return MainLoanHubFragmentArgs(__loanCategoryElementId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainLoanHubFragmentArgs {
      // SavedStateHandle reads are nullable, so a key that is present but holds null is rejected
      // separately from a missing key.
      val __loanCategoryElementId : Long?
      if (savedStateHandle.contains("loanCategoryElementId")) {
        __loanCategoryElementId = savedStateHandle["loanCategoryElementId"]
        if (__loanCategoryElementId == null) {
          throw IllegalArgumentException("Argument \"loanCategoryElementId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanCategoryElementId\" is missing and does not have an android:defaultValue")
      }
      return MainLoanHubFragmentArgs(__loanCategoryElementId)
    }
  }
}
