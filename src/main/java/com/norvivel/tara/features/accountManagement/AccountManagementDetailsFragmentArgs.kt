/*
 * Carries the account and mobile number given to the account-management details screen, converting
 * them to and from a Bundle or SavedStateHandle under the keys "accountInfo" and "mobile".
 * toBundle and toSavedStateHandle store the account as Parcelable or Serializable, chosen at run
 * time by which interface AccountDto implements. fromBundle and fromSavedStateHandle rebuild the
 * args and throw if the account is absent or null. A missing "mobile" key reads back as an empty
 * string, matching the constructor default.
 */
package com.norvivel.tara.features.accountManagement

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class AccountManagementDetailsFragmentArgs(
    val accountInfo: AccountDto,
    val mobile: String = ""
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable)
        } else {
            // If AccountDto implements neither interface, the call throws before "mobile" is
            // written, so no partial bundle is returned.
            if (!Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                throw UnsupportedOperationException("${AccountDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("accountInfo", this.accountInfo as Serializable)
        }
        result.putString("mobile", this.mobile)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same choice as toBundle, so either writer produces values the matching reader accepts.
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.set("accountInfo", this.accountInfo as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                throw UnsupportedOperationException("${AccountDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.set("accountInfo", this.accountInfo as Serializable)
        }
        result["mobile"] = this.mobile
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountManagementDetailsFragmentArgs {
            val windRose: AccountDto
            // The class loader is set before any read so the stored AccountDto can be rebuilt with
            // this app's classes.
            bundle.setClassLoader(AccountManagementDetailsFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) || Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    // get returns the value in whichever form it was stored, so one cast covers
                    // both the Parcelable and Serializable cases; a key present but holding null
                    // throws rather than yielding null.
                    windRose = bundle.get("accountInfo") as AccountDto?
                        ?: throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${AccountDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
            }

            // Only an absent key gets the "" default; a present key holding null throws, for
            // example a bundle with "mobile" set to null.
            val mobile = if (bundle.containsKey("mobile")){
            bundle.getString("mobile")?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
            } else {
              ""
            }

            return AccountManagementDetailsFragmentArgs(windRose, mobile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountManagementDetailsFragmentArgs {
            val windRose: AccountDto
            if (savedStateHandle.contains("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) || Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    // The expected type of the lookup is taken from windRose's declared type
                    // AccountDto.
                    windRose = savedStateHandle["accountInfo"]
                        ?: throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException("${AccountDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
            }
            // Same rule as fromBundle: absent gives "", present but null throws.
            val mobile = if (savedStateHandle.contains("mobile")){
                savedStateHandle.get<String>("mobile")
                    ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return AccountManagementDetailsFragmentArgs(windRose, mobile)
        }
    }
}
