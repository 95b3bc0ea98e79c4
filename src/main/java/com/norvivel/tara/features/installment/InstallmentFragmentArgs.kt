/*
 * Carries one required AccountDto argument between navigation destinations, writing it to and
 * reading it from a Bundle or SavedStateHandle under the key "accountInfo". The write methods
 * choose a Parcelable or Serializable store by checking at runtime which interface AccountDto
 * implements. They throw UnsupportedOperationException if it implements neither. The read methods
 * apply the same type check, then reject a missing key or a null value with
 * IllegalArgumentException, so any instance they return holds a non-null account. Writer and
 * reader must agree on the key string for a round trip to succeed.
 */
package com.norvivel.tara.features.installment

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class InstallmentFragmentArgs(
    val accountInfo: AccountDto
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is always stored
        // as Parcelable.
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
        fun fromBundle(bundle: Bundle): InstallmentFragmentArgs {
            // Setting the class loader lets the Bundle load the app's AccountDto class when the
            // value is unparcelled; without it, reading a custom parcelled class can fail.
            bundle.classLoader = InstallmentFragmentArgs::class.java.classLoader
            val __accountInfo : AccountDto?
            if (bundle.containsKey("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    __accountInfo = bundle.get("accountInfo") as AccountDto?
                } else {
                    throw UnsupportedOperationException(AccountDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is an error rather than a fallback, because
                // the constructor needs a non-null AccountDto.
                if (__accountInfo == null) {
                    throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // accountInfo has no default value, so an absent key always fails here.
                throw IllegalArgumentException("Required argument \"accountInfo\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return InstallmentFragmentArgs(__accountInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstallmentFragmentArgs {
            val __accountInfo : AccountDto?
            if (savedStateHandle.contains("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    // Unlike fromBundle, no class loader is set; the stored object is returned as
                    // held and typed through the AccountDto? variable.
                    __accountInfo = savedStateHandle.get("accountInfo")
                } else {
                    throw UnsupportedOperationException(AccountDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__accountInfo == null) {
                    throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountInfo\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return InstallmentFragmentArgs(__accountInfo)
        }
    }
}
