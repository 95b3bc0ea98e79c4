/*
 * Carries one required navigation argument, an AccountDto stored under the key "accountInfo",
 * between a Bundle or SavedStateHandle and a typed object. The writers and the companion readers
 * all check at runtime whether AccountDto is Parcelable or Serializable and pick the matching
 * storage. They throw UnsupportedOperationException when it is neither. Readers throw
 * IllegalArgumentException when the key is missing or holds null, so any instance they return
 * holds a non-null account.
 */
package com.norvivel.tara.features.cashReward

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class CashRewardFragmentArgs(
    val accountInfo: AccountDto,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("BundleDetector")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putSerializable("accountInfo", this.accountInfo as Serializable)
        } else {
            // Because the type check is reflective, an unsupported AccountDto fails only when this
            // method is called, not at compile time.
            throw UnsupportedOperationException(AccountDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("BundleDetector")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same type selection as toBundle, so a SavedStateHandle and a Bundle built from one
        // instance store the value under the same key.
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
        fun fromBundle(bundle: Bundle): CashRewardFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel AccountDto with the
            // app's classes.
            bundle.classLoader = CashRewardFragmentArgs::class.java.classLoader
            val __accountInfo : AccountDto?
            if (bundle.containsKey("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException.
                    __accountInfo = bundle.get("accountInfo") as AccountDto?
                } else {
                    throw UnsupportedOperationException(AccountDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected separately from a missing key,
                // giving a distinct message.
                if (__accountInfo == null) {
                    throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
            }
            // The null check above lets __accountInfo be passed as non-null here.
            return CashRewardFragmentArgs(__accountInfo)
        }

        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashRewardFragmentArgs {
            val __accountInfo : AccountDto?
            if (savedStateHandle.contains("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    // No class loader step is needed here, since SavedStateHandle holds values as
                    // objects.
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
            return CashRewardFragmentArgs(__accountInfo)
        }
    }
}
