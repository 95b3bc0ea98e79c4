/*
 * Holds the three string arguments for the turnover screen and converts them to and from a Bundle
 * or a SavedStateHandle. Both readers turn a missing key into an empty string, but they throw
 * IllegalArgumentException when a key is present with a null value. All four converters repeat the
 * key names as literals, so renaming a key means changing every one of them.
 */
package com.norvivel.tara.features.turnover

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TurnoverFragmentArgs(
    val accountNumber: String = "",
    val account: String = "",
    val balance: String = ""
) : NavArgs {
    /**
     * Writes every field, empty strings included, so a round trip through fromBundle returns an
     * equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        result.putString("account", this.account)
        result.putString("balance", this.balance)
        return result
    }

    /**
     * Like toBundle, this always stores all three keys, so fromSavedStateHandle never falls back
     * to defaults for a handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = this.accountNumber
        result["account"] = this.account
        result["balance"] = this.balance
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TurnoverFragmentArgs {
            // Set so that the bundle unmarshals its contents with this class's loader.
            bundle.classLoader = TurnoverFragmentArgs::class.java.classLoader
            var accountNumberArg = ""
            // Example: a bundle holding only account="Savings" gives accountNumber "", account
            // "Savings" and balance "", while a bundle that maps accountNumber to null throws.
            if (bundle.containsKey("accountNumber")) {
                val accountNumber = bundle.getString("accountNumber")
                    ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                accountNumberArg = accountNumber
            }
            var accountArg: String = ""
            if (bundle.containsKey("account")) {
                val account = bundle.getString("account")
                    ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                accountArg = account
            }
            var balanceArg: String = ""
            if (bundle.containsKey("balance")) {
                val balance = bundle.getString("balance")
                    ?: throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.")
                balanceArg = balance
            }
            return TurnoverFragmentArgs(
                accountNumber = accountNumberArg,
                account = accountArg,
                balance = balanceArg
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TurnoverFragmentArgs {
            // Follows the same rules as fromBundle: an absent key yields "" and a key stored with
            // null throws.
            val accountNumberArg = if (savedStateHandle.contains("accountNumber")) {
                savedStateHandle.get<String>("accountNumber")
                    ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            val accountArg = if (savedStateHandle.contains("account")) {
                savedStateHandle.get<String>("account")
                    ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            val balanceArg = if (savedStateHandle.contains("balance")) {
                savedStateHandle.get<String>("balance")
                    ?: throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return TurnoverFragmentArgs(
                accountNumber = accountNumberArg,
                account = accountArg,
                balance = balanceArg
            )
        }
    }
}
