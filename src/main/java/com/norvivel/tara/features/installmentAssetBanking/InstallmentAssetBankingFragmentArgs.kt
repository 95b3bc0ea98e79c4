/*
 * Builds and reads the three navigation arguments for the installment asset banking screen, in two
 * forms: an Android Bundle and a SavedStateHandle. On writing, accountInfo goes in as a Parcelable
 * if AccountDto implements Parcelable, otherwise as a Serializable, and the call throws if it is
 * neither. contractId and title go in as plain strings. On reading, each of the three keys must be
 * present and non-null, or the read throws IllegalArgumentException. The string keys
 * "accountInfo", "contractId" and "title" must stay identical in the writers and the readers,
 * because each side looks values up only by these names.
 */
package com.norvivel.tara.features.installmentAssetBanking

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class InstallmentAssetBankingFragmentArgs(
  val accountInfo: AccountDto,
  val contractId: String,
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check runs first, so a type implementing both interfaces is stored as a
    // Parcelable rather than a Serializable.
    if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.putParcelable("accountInfo", this.accountInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.putSerializable("accountInfo", this.accountInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AccountDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Strings need no type check; putString accepts the non-null values held by the constructor
    // properties.
    result.putString("contractId", this.contractId)
    result.putString("title", this.title)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order, so
   * either form can be read back by the matching companion reader.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.set("accountInfo", this.accountInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
      result.set("accountInfo", this.accountInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AccountDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("contractId", this.contractId)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstallmentAssetBankingFragmentArgs {
      // Without the app's class loader, a Bundle that has been parcelled cannot rebuild the custom
      // AccountDto class and fails with ClassNotFoundException on read.
      bundle.classLoader = InstallmentAssetBankingFragmentArgs::class.java.classLoader
      val __accountInfo : AccountDto?
      if (bundle.containsKey("accountInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
          // The stored value is cast to AccountDto?, so a value of some other type under this key
          // throws ClassCastException rather than IllegalArgumentException.
          __accountInfo = bundle.get("accountInfo") as AccountDto?
        } else {
          throw UnsupportedOperationException(AccountDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a key that is absent,
        // which is handled in the else branch below.
        if (__accountInfo == null) {
          throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
      }
      val __contractId : String?
      if (bundle.containsKey("contractId")) {
        // Bundle.getString returns null when the stored value is not a String, so a wrongly typed
        // value also ends up at the null check below.
        __contractId = bundle.getString("contractId")
        if (__contractId == null) {
          throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // All three locals have passed their null checks here, so they smart-cast to the non-null
      // constructor parameter types.
      return InstallmentAssetBankingFragmentArgs(__accountInfo, __contractId, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InstallmentAssetBankingFragmentArgs {
      // No class loader is set on this path, because SavedStateHandle holds the values as objects
      // rather than as a parcelled Bundle.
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
      val __contractId : String?
      if (savedStateHandle.contains("contractId")) {
        __contractId = savedStateHandle["contractId"]
        if (__contractId == null) {
          throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means every required key was found with a non-null value; any other
      // case has already thrown.
      return InstallmentAssetBankingFragmentArgs(__accountInfo, __contractId, __title)
    }
  }
}
