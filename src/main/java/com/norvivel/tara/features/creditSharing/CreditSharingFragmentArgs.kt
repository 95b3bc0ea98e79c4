/*
 * Carries the single required navigation argument, an AccountDto, converting it to and from a
 * Bundle or a SavedStateHandle under the key "accountInfo". Whether the value is stored as
 * Parcelable or as Serializable is decided at run time by checking AccountDto's class. Both read
 * paths throw IllegalArgumentException when the key is missing or maps to null.
 */
package com.norvivel.tara.features.creditSharing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class CreditSharingFragmentArgs(
  val accountInfo: AccountDto,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is written with
    // putParcelable. A type that implements neither makes the call throw instead of writing
    // anything.
    if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.putParcelable("accountInfo", this.accountInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.putSerializable("accountInfo", this.accountInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AccountDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks as toBundle, so the value it stores under "accountInfo" can be read
   * back by fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.set("accountInfo", this.accountInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.set("accountInfo", this.accountInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AccountDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreditSharingFragmentArgs {
      // Setting the class loader lets the bundle unmarshal AccountDto when it was stored as
      // Parcelable.
      bundle.setClassLoader(CreditSharingFragmentArgs::class.java.classLoader)
      val __accountInfo : AccountDto?
      if (bundle.containsKey("accountInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
          // The value is read with the untyped get and then cast, so a stored value of another
          // type fails with ClassCastException.
          __accountInfo = bundle.get("accountInfo") as AccountDto?
        } else {
          throw UnsupportedOperationException(AccountDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected separately from a missing key, so the
        // two errors carry different messages.
        if (__accountInfo == null) {
          throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
      }
      return CreditSharingFragmentArgs(__accountInfo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreditSharingFragmentArgs {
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
      return CreditSharingFragmentArgs(__accountInfo)
    }
  }
}
