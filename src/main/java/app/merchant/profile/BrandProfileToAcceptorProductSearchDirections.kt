/*
 * Navigation directions from the brand profile to the acceptor product search screen, carrying the
 * acceptor's id and name. Each read of arguments builds a fresh Bundle under the keys acceptorId
 * and acceptorName. Equality and hashing use only those two values, so instances with equal fields
 * compare equal.
 */
package app.merchant.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class BrandProfileToAcceptorProductSearchDirections(
    val acceptorId: Long,
    val acceptorName: String,
) : NavDirections {
    override val actionId: Int get() = R.id.action_brandProfileFragment_to_acceptorProductSearchFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("acceptorId", this.acceptorId)
        result.putString("acceptorName", this.acceptorName)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check requires an exact class match, so a subclass instance never equals this one.
        if (other == null || other::class != BrandProfileToAcceptorProductSearchDirections::class) return false

        other as BrandProfileToAcceptorProductSearchDirections
        if (this.acceptorId != other.acceptorId) return false
        if (this.acceptorName != other.acceptorName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = acceptorId.hashCode()
        result = 31 * result + acceptorName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionBrandProfileFragmentToAcceptorProductSearchFragment(acceptorId=$acceptorId, acceptorName=$acceptorName)"
    }
}
