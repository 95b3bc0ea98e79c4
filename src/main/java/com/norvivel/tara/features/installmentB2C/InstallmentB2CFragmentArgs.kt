/*
 * Carries the three navigation arguments of the installment screen, an account object, a contract
 * id and a title, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "accountInfo", "contractId" and "title". toBundle and toSavedStateHandle write the values, and
 * fromBundle and fromSavedStateHandle read them back into the data class, so the key strings must
 * match on both sides. The account object is stored as Parcelable if its class implements
 * Parcelable, otherwise as Serializable, and otherwise every method throws
 * UnsupportedOperationException. The readers throw IllegalArgumentException for a missing key or a
 * null value, since all three arguments are required and non-null.
 */
package com.norvivel.tara.features.installmentB2C

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class InstallmentB2CFragmentArgs(
    val accountInfo: AccountDto,
    val contractId: String,
    val title: String
) : NavArgs {
    /**
     * The suppression covers the casts below, which the compiler cannot prove possible; the
     * reflective interface checks mean each cast only runs when AccountDto really implements that
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putSerializable("accountInfo", this.accountInfo as Serializable)
        } else {
            // Reached only when AccountDto implements neither interface, and thrown before any key
            // is written.
            throw UnsupportedOperationException(AccountDto::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("contractId", this.contractId)
        result.putString("title", this.title)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same branching as toBundle, so a handle built here stores the account object the way
        // fromSavedStateHandle expects.
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.set("accountInfo", this.accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.set("accountInfo", this.accountInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AccountDto::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["contractId"] = this.contractId
        result["title"] = this.title
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstallmentB2CFragmentArgs {
            // Gives the bundle the app's class loader so a Parcelable AccountDto can be
            // unmarshalled into the app's own class.
            bundle.classLoader = InstallmentB2CFragmentArgs::class.java.classLoader
            val __accountInfo : AccountDto?
            if (bundle.containsKey("accountInfo")) {
                // Either interface is accepted because bundle.get returns the stored object
                // whichever put method wrote it.
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    // A value of some other type under this key fails the cast with
                    // ClassCastException, not with the IllegalArgumentException below.
                    __accountInfo = bundle.get("accountInfo") as AccountDto?
                } else {
                    throw UnsupportedOperationException(AccountDto::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key exists but holds null, which the non-null property cannot accept.
                if (__accountInfo == null) {
                    throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
            }
            val __contractId : String?
            if (bundle.containsKey("contractId")) {
                // Bundle.getString also returns null when the stored value is not a String, so a
                // wrongly typed contractId is rejected by the null check below.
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
            // All three values are non-null here, because every null or missing case above has
            // already thrown.
            return InstallmentB2CFragmentArgs(__accountInfo, __contractId, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstallmentB2CFragmentArgs {
            // Same checks as fromBundle, but no class loader is set because values are read from
            // the handle by key rather than unmarshalled from a bundle.
            val __accountInfo : AccountDto?
            if (savedStateHandle.contains("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    __accountInfo = savedStateHandle.get<AccountDto?>("accountInfo")
                } else {
                    throw UnsupportedOperationException(AccountDto::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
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
            return InstallmentB2CFragmentArgs(__accountInfo, __contractId, __title)
        }
    }
}
