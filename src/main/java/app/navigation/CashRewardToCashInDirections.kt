/*
 * Describes a navigation action from the cash reward screen to cash-in that carries one
 * `AccountDto` argument under the key "accountInfo". The bundle is rebuilt each time `arguments`
 * is read, and two instances are equal when their accounts are equal.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class CashRewardToCashInDirections(
    val accountInfo: AccountDto
) : NavDirections {
    override val actionId: Int = R.id.action_cash_reward_fragment_to_cash_in_fragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked before Serializable. Because both checks run on the fixed
            // `AccountDto` class, the same branch is taken on every read, and the exception branch
            // is reached only if the class implements neither.
            if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
                putParcelable("accountInfo", accountInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                putSerializable("accountInfo", accountInfo as Serializable)
            } else {
                throw UnsupportedOperationException(AccountDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CashRewardToCashInDirections) return false

        // Equality rests only on `accountInfo`, matching `hashCode`, so equal directions always
        // hash alike.
        if (accountInfo != other.accountInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionCashRewardFragmentToCashInFragment(accountInfo=$accountInfo)"
    }
}
