/*
 * Holds the onboarding screen's one required string argument, onboardingSource, and converts it to
 * and from a Bundle or a SavedStateHandle under that same key. Both readers throw
 * IllegalArgumentException when the key is missing or maps to null, because no default value
 * exists.
 */
package com.norvivel.tara.features.discount.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiscountOnboardingFragmentArgs(
  val onboardingSource: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("onboardingSource", this.onboardingSource)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("onboardingSource", this.onboardingSource)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiscountOnboardingFragmentArgs {
      bundle.setClassLoader(DiscountOnboardingFragmentArgs::class.java.classLoader)
      val __onboardingSource : String?
      if (bundle.containsKey("onboardingSource")) {
        // getString returns null both for a stored null and for a value of another type, so either
        // case ends in the exception below.
        __onboardingSource = bundle.getString("onboardingSource")
        if (__onboardingSource == null) {
          throw IllegalArgumentException("Argument \"onboardingSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardingSource\" is missing and does not have an android:defaultValue")
      }
      return DiscountOnboardingFragmentArgs(__onboardingSource)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscountOnboardingFragmentArgs {
      val __onboardingSource : String?
      if (savedStateHandle.contains("onboardingSource")) {
        // Unlike fromBundle, the handle is read directly, with no class loader step.
        __onboardingSource = savedStateHandle["onboardingSource"]
        if (__onboardingSource == null) {
          throw IllegalArgumentException("Argument \"onboardingSource\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardingSource\" is missing and does not have an android:defaultValue")
      }
      return DiscountOnboardingFragmentArgs(__onboardingSource)
    }
  }
}
