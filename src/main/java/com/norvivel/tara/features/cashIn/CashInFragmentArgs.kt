/*
 * Holds the single required AccountDto navigation argument for the cash-in screen and converts it
 * to and from a Bundle or SavedStateHandle under the key "accountInfo". Writing and reading both
 * check at runtime whether AccountDto implements Parcelable or Serializable, and throw
 * UnsupportedOperationException when it implements neither. The readers throw
 * IllegalArgumentException when the key is absent or maps to null, so a valid instance always
 * carries a non-null account.
 */
package com.norvivel.tara.features.cashIn

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class CashInFragmentArgs(val accountInfo: AccountDto) : NavArgs {
    /**
     * Derived on every read from accountInfo.accountNumber; it is not a constructor property, so
     * data-class equals, hashCode and copy ignore it.
     */
    val cardNumber: String get() = accountInfo.accountNumber

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; fromBundle reads either kind back through the same key.
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putSerializable("accountInfo", this.accountInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            // Uses the same key and the same type checks as toBundle, so fromSavedStateHandle can
            // rebuild the args from what this writes.
            result["accountInfo"] = this.accountInfo as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result["accountInfo"] = this.accountInfo as Serializable
        } else {
            throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashInFragmentArgs {
            // Setting this class loader lets the bundle unmarshal AccountDto, a class from the
            // app's own code.
            bundle.setClassLoader(CashInFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("accountInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(AccountDto::class.java) && !Serializable::class.java.isAssignableFrom(
                        AccountDto::class.java
                    )
                ) {
                    throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A present key that maps to null fails here; a value of some other type makes
                    // the cast throw ClassCastException instead.
                    val accountInfo =
                        bundle["accountInfo"] as AccountDto?
                            ?: throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
                    return CashInFragmentArgs(accountInfo)
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashInFragmentArgs {
            // Mirrors fromBundle: a missing key, a null value, or an AccountDto that is neither
            // Parcelable nor Serializable each cause an exception.
            if (savedStateHandle.contains("accountInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(AccountDto::class.java) && !Serializable::class.java.isAssignableFrom(
                        AccountDto::class.java
                    )
                ) {
                    throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val accountInfo =
                        savedStateHandle["accountInfo"] as AccountDto?
                            ?: throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value")
                    return CashInFragmentArgs(accountInfo)
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
