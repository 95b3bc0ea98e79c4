/*
 * Navigation arguments for DeleteAccountBottomSheet: two required objects, account and
 * accountInfo, and an optional position that defaults to 0. They convert to and from a Bundle or a
 * SavedStateHandle under the keys "account", "accountInfo" and "position", and those keys must
 * match between the writers and the readers. When writing, each object type is checked at runtime
 * for Parcelable or Serializable and stored that way; if it is neither, an
 * UnsupportedOperationException is thrown. When reading, an absent or null account or accountInfo
 * throws IllegalArgumentException, while an absent position becomes 0.
 */
package com.norvivel.tara.features.creditSharing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class DeleteAccountBottomSheetArgs(
  val account: AccountShareResponseDto,
  val accountInfo: AccountDto,
  val position: Int = 0
) : NavArgs {
  /**
   * Builds the Bundle that fromBundle reads back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the instance, so every call takes the same
    // branch. Parcelable wins when a type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(AccountShareResponseDto::class.java)) {
      result.putParcelable("account", this.account as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountShareResponseDto::class.java)) {
      result.putSerializable("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(AccountShareResponseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.putParcelable("accountInfo", this.accountInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.putSerializable("accountInfo", this.accountInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AccountDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Position is always written, even when it is still the default 0.
    result.putInt("position", this.position)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, using the same keys and the same
   * Parcelable-before-Serializable choice.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AccountShareResponseDto::class.java)) {
      result.set("account", this.account as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountShareResponseDto::class.java)) {
      result.set("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(AccountShareResponseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.set("accountInfo", this.accountInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.set("accountInfo", this.accountInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AccountDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored boxed as an Int, which fromSavedStateHandle reads back as Int?.
    result.set("position", this.position)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteAccountBottomSheetArgs {
      // The class loader lets the Bundle unparcel the app's own Parcelable types.
      bundle.setClassLoader(DeleteAccountBottomSheetArgs::class.java.classLoader)
      val __account : AccountShareResponseDto?
      if (bundle.containsKey("account")) {
        if (Parcelable::class.java.isAssignableFrom(AccountShareResponseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountShareResponseDto::class.java)) {
          // The Kotlin cast throws ClassCastException if the key holds a value of another type. A
          // stored null gets through here and is rejected just below.
          __account = bundle.get("account") as AccountShareResponseDto?
        } else {
          throw UnsupportedOperationException(AccountShareResponseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      val __accountInfo : AccountDto?
      if (bundle.containsKey("accountInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
          __accountInfo = bundle.get("accountInfo") as AccountDto?
        } else {
          throw UnsupportedOperationException(AccountDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accountInfo == null) {
          throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      // getInt cannot yield null, so unlike the SavedStateHandle path, no null check is needed. A
      // missing key falls back to 0, matching the constructor default.
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        __position = 0
      }
      return DeleteAccountBottomSheetArgs(__account, __accountInfo, __position)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteAccountBottomSheetArgs {
      // Uses the same required and optional rules as fromBundle, applied to a SavedStateHandle.
      val __account : AccountShareResponseDto?
      if (savedStateHandle.contains("account")) {
        if (Parcelable::class.java.isAssignableFrom(AccountShareResponseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountShareResponseDto::class.java)) {
          // get returns whatever was stored under the key, so a stored null is caught by the check
          // that follows.
          __account = savedStateHandle.get<AccountShareResponseDto?>("account")
        } else {
          throw UnsupportedOperationException(AccountShareResponseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      val __accountInfo : AccountDto?
      if (savedStateHandle.contains("accountInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
          __accountInfo = savedStateHandle.get<AccountDto?>("accountInfo")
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
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        // A key that exists with a null value is rejected rather than replaced by 0. Only a
        // missing key takes the default.
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        __position = 0
      }
      return DeleteAccountBottomSheetArgs(__account, __accountInfo, __position)
    }
  }
}
