/*
 * Carries the one required AccountDto argument for a navigation destination and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "accountInfo". Each writer checks
 * AccountDto's class at runtime and stores it as a Parcelable first, else as a Serializable, else
 * throws UnsupportedOperationException. Each reader needs the key to be present and its value to
 * be non-null, and throws IllegalArgumentException otherwise. So toBundle pairs with fromBundle,
 * and toSavedStateHandle pairs with fromSavedStateHandle, all sharing the same key string.
 */
package com.norvivel.tara.features.ipg

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class IpgBottomSheetArgs(
    val accountInfo: AccountDto
) : NavArgs {
    /**
     * The casts below run only after an isAssignableFrom check has confirmed that AccountDto
     * implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is always
        // stored with putParcelable.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The branch order matches toBundle, so both forms store the account under the same key in
        // the same way.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IpgBottomSheetArgs {
            // With this class loader set, the bundle can rebuild AccountDto from parcelled data
            // using the app's own classes.
            bundle.classLoader = IpgBottomSheetArgs::class.java.classLoader
            val __accountInfo : AccountDto?
            if (bundle.containsKey("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    // bundle.get returns whatever is stored under the key, so a value of another
                    // type there makes this cast throw ClassCastException.
                    __accountInfo = bundle.get("accountInfo") as AccountDto?
                } else {
                    throw UnsupportedOperationException(AccountDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because accountInfo cannot be
                // null in the constructor.
                if (__accountInfo == null) {
                    throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default to fall back on, so a missing key always fails.
                throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
            }
            return IpgBottomSheetArgs(__accountInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IpgBottomSheetArgs {
            val __accountInfo : AccountDto?
            if (savedStateHandle.contains("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    // The handle returns the stored object as is, so no class loader step is
                    // needed here, unlike fromBundle.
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
            return IpgBottomSheetArgs(__accountInfo)
        }
    }
}
