/*
 * Carries the one required AccountDto argument of the add-account bottom sheet to and from a
 * Bundle or a SavedStateHandle under the key "accountInfo", and prefers Parcelable storage over
 * Serializable. All four methods must use the same key for a round trip to work.
 */
package com.norvivel.tara.features.creditSharing

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class AddAccountBottomSheetArgs(
  val accountInfo: AccountDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on AccountDto's declared class, not on the instance, so every call takes the
    // same branch. A type that is both Parcelable and Serializable is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.putParcelable("accountInfo", this.accountInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.putSerializable("accountInfo", this.accountInfo as Serializable)
    } else {
      // This is reached only if AccountDto implements neither interface, and then every call fails
      // before anything is written.
      throw UnsupportedOperationException(AccountDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
      // This mirrors toBundle branch for branch, so fromSavedStateHandle can read back a handle
      // built here.
      result.set("accountInfo", this.accountInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.set("accountInfo", this.accountInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AccountDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddAccountBottomSheetArgs {
      // Gives the Bundle this app's class loader to resolve AccountDto's class when it unmarshals
      // the stored value; without it, reading a Parcelable can fail.
      bundle.setClassLoader(AddAccountBottomSheetArgs::class.java.classLoader)
      val __accountInfo : AccountDto?
      if (bundle.containsKey("accountInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
          // The untyped get is cast to AccountDto?, so a value of another type stored under this
          // key throws ClassCastException here.
          __accountInfo = bundle.get("accountInfo") as AccountDto?
        } else {
          throw UnsupportedOperationException(AccountDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key that holds null is rejected just like a missing key, because accountInfo
        // is non-null.
        if (__accountInfo == null) {
          throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
      }
      return AddAccountBottomSheetArgs(__accountInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddAccountBottomSheetArgs {
      val __accountInfo : AccountDto?
      if (savedStateHandle.contains("accountInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
          __accountInfo = savedStateHandle.get<AccountDto>("accountInfo")
        } else {
          throw UnsupportedOperationException(AccountDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accountInfo == null) {
          throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
      }
      return AddAccountBottomSheetArgs(__accountInfo)
    }
  }
}
