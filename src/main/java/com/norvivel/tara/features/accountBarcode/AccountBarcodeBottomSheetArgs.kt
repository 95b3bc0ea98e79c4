/*
 * Carries the account passed to the barcode sheet and converts it to and from a Bundle or a
 * SavedStateHandle under the key "accountInfo". Each direction checks at runtime whether
 * AccountDto implements Parcelable or Serializable, prefers Parcelable, and throws
 * UnsupportedOperationException if it implements neither. Both readers reject a missing key or a
 * null value with IllegalArgumentException, so every instance they build holds a non-null account.
 */
package com.norvivel.tara.features.accountBarcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class AccountBarcodeBottomSheetArgs(
    val accountInfo: AccountDto
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A class implementing both interfaces is stored as Parcelable, because this branch is
        // tested first.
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
            // Uses the same type preference as toBundle and the same key that fromSavedStateHandle
            // reads.
            result.set("accountInfo", this.accountInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.set("accountInfo", this.accountInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountBarcodeBottomSheetArgs {
            // Setting the class loader from this class before reading lets the bundle resolve the
            // AccountDto class when it unparcels the value.
            bundle.classLoader = AccountBarcodeBottomSheetArgs::class.java.classLoader
            val __accountInfo : AccountDto?
            if (bundle.containsKey("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    // bundle.get returns whatever was stored. A value of another type fails this
                    // cast with ClassCastException, while null passes and is rejected below.
                    __accountInfo = bundle.get("accountInfo") as AccountDto?
                } else {
                    throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This check is reached only when the key exists, so an explicitly stored null
                // gets its own message, distinct from a missing key.
                if (__accountInfo == null) {
                    throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
            }
            return AccountBarcodeBottomSheetArgs(__accountInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AccountBarcodeBottomSheetArgs {
            val __accountInfo: AccountDto?
            if (savedStateHandle.contains("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountDto::class.java)
                ) {
                    // The expected type comes from the declaration of __accountInfo; unlike
                    // fromBundle, no class loader is set here.
                    __accountInfo = savedStateHandle["accountInfo"]
                } else {
                    throw UnsupportedOperationException(
                        AccountDto::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__accountInfo == null) {
                    throw IllegalArgumentException(
                        "Argument \"accountInfo\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"accountInfo\" is missing and does not have an android:" +
                            "defaultValue"
                )
            }
            return AccountBarcodeBottomSheetArgs(__accountInfo)
        }
    }
}
