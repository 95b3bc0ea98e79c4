/*
 * Carries four required values (firstName, lastName, birthDay, nationalCode) and converts them to
 * and from a Bundle or a SavedStateHandle under the same key strings. The to* methods write every
 * field. The companion's from* methods read the keys in field order and throw
 * IllegalArgumentException at the first key that is absent or null. As a result, toBundle followed
 * by fromBundle yields an equal instance.
 */
package com.norvivel.tara.features.auth.city

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProvinceCityHubFragmentArgs(
  val firstName: String,
  val lastName: String,
  val birthDay: Long,
  val nationalCode: String
) : NavArgs {
  /**
   * Writes each field under its property name; birthDay goes in with putLong so that fromBundle
   * can read it back with getLong.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("firstName", this.firstName)
    result.putString("lastName", this.lastName)
    result.putLong("birthDay", this.birthDay)
    result.putString("nationalCode", this.nationalCode)
    return result
  }

  /**
   * Stores the same four keys as toBundle, so fromSavedStateHandle accepts exactly what this
   * writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["firstName"] = this.firstName
    result["lastName"] = this.lastName
    result["birthDay"] = this.birthDay
    result["nationalCode"] = this.nationalCode
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProvinceCityHubFragmentArgs {
      // Sets the loader the Bundle uses when it unparcels its contents against this app's classes.
      bundle.setClassLoader(ProvinceCityHubFragmentArgs::class.java.classLoader)
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : String?
      if (bundle.containsKey("lastName")) {
        __lastName = bundle.getString("lastName")
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle holding only firstName and lastName throws at this check with the
      // missing-argument message, so nationalCode is never examined.
      val __birthDay : Long
      if (bundle.containsKey("birthDay")) {
        // getLong returns 0 for an absent key, so the containsKey check above is what separates a
        // missing birthDay from a real 0.
        __birthDay = bundle.getLong("birthDay")
      } else {
        throw IllegalArgumentException("Required argument \"birthDay\" is missing and does not have an android:defaultValue")
      }
      val __nationalCode : String?
      if (bundle.containsKey("nationalCode")) {
        __nationalCode = bundle.getString("nationalCode")
        if (__nationalCode == null) {
          throw IllegalArgumentException("Argument \"nationalCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nationalCode\" is missing and does not have an android:defaultValue")
      }
      return ProvinceCityHubFragmentArgs(__firstName, __lastName, __birthDay, __nationalCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProvinceCityHubFragmentArgs {
      val __firstName : String?
      if (savedStateHandle.contains("firstName")) {
        __firstName = savedStateHandle["firstName"]
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : String?
      if (savedStateHandle.contains("lastName")) {
        __lastName = savedStateHandle["lastName"]
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      // Read as Long? because the handle can store null under a present key; such a null is
      // rejected below, which the primitive Bundle path never has to do.
      val __birthDay : Long?
      if (savedStateHandle.contains("birthDay")) {
        __birthDay = savedStateHandle["birthDay"]
        if (__birthDay == null) {
          throw IllegalArgumentException("Argument \"birthDay\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"birthDay\" is missing and does not have an android:defaultValue")
      }
      val __nationalCode : String?
      if (savedStateHandle.contains("nationalCode")) {
        __nationalCode = savedStateHandle["nationalCode"]
        if (__nationalCode == null) {
          throw IllegalArgumentException("Argument \"nationalCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nationalCode\" is missing and does not have an android:defaultValue")
      }
      return ProvinceCityHubFragmentArgs(__firstName, __lastName, __birthDay, __nationalCode)
    }
  }
}
