/*
 * Navigation directions to the home destination that carry only an account number. The other eight
 * arguments home accepts are always sent as null. Equality, hashing and toString all depend on
 * accountNumber alone.
 */
package app.authorization

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class AuthorizationToHomeAction(
    val accountNumber: String?,
) : NavDirections {
    override val actionId: Int = R.id.to_nav_home

    /**
     * Builds a new Bundle on every read. Null values are still put under their keys, so the
     * receiver finds each key present with a null value.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            val groupCode: String? = null
            result.putString("groupCode", groupCode)
            result.putString("accountNumber", this.accountNumber)
            val charityAccountNumber: String? = null
            result.putString("charityAccountNumber", charityAccountNumber)
            var uId: String? = null
            result.putString("uid", uId)
            val stlid: String? = null
            result.putString("stlid", stlid)
            val orderId: String? = null
            result.putString("orderId", orderId)
            val providerId: String? = null
            result.putString("providerId", providerId)
            val type: String? = null
            result.putString("type", type)
            val id: String? = null
            result.putString("id", id)
            return result
        }

    /**
     * Two actions are equal when their accountNumber values are equal, including when both are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthorizationToHomeAction) return false
        if (this.accountNumber != other.accountNumber) return false
        return true
    }

    /**
     * Example: with a null accountNumber the hash is 0, because 0 stays 0 under any multiplier.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (this.accountNumber?.hashCode() ?: 0)
        // 31^7 (overflowing), for the seven always-null arguments after accountNumber
        result *= 1742810335
        return result
    }

    override fun toString(): String =
        "ActionAuthorizationFragmentToNavigationHome(groupCode=null, accountNumber=${this.accountNumber}, charityAccountNumber=null, uid=null, stlid=null, orderId=null, providerId=null, type=null, id=null)"

    /**
     * Used to navigate home without an account number.
     */
    constructor() : this(accountNumber = null)
}
