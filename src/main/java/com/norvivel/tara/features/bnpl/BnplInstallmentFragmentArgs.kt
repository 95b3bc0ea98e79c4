/*
 * Carries a single required AccountDto between destinations under the key "accountInfo", writing
 * it into a Bundle or SavedStateHandle and reading it back. Each method checks at runtime whether
 * AccountDto implements Parcelable or Serializable. Parcelable is tried first, and the methods
 * throw UnsupportedOperationException if AccountDto implements neither. The readers throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.norvivel.tara.features.bnpl

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class BnplInstallmentFragmentArgs(
  val accountInfo: AccountDto,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as a
    // Parcelable. The branch depends only on the class, never on the value, so every call takes
    // the same path.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
      // Makes the same Parcelable-first choice as toBundle, so both routes store the same kind of
      // value.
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
    fun fromBundle(bundle: Bundle): BnplInstallmentFragmentArgs {
      // The loader must be set before get, because unparcelling a Parcelable AccountDto needs a
      // class loader that can find that class; the platform's default loader may fail with
      // ClassNotFoundException.
      bundle.classLoader = BnplInstallmentFragmentArgs::class.java.classLoader
      val __accountInfo : AccountDto?
      if (bundle.containsKey("accountInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
          // Bundle.get returns whichever form was stored, Parcelable or Serializable. The cast to
          // a nullable AccountDto lets a stored null through to the explicit check below.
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
      return BnplInstallmentFragmentArgs(__accountInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BnplInstallmentFragmentArgs {
      val __accountInfo : AccountDto?
      if (savedStateHandle.contains("accountInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
          // The value type is inferred from the nullable AccountDto local, and a null is rejected
          // by the check that follows.
          __accountInfo = savedStateHandle["accountInfo"]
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
      // The smart cast after the null check lets the value be passed as non-null.
      return BnplInstallmentFragmentArgs(__accountInfo)
    }
  }
}
