/*
 * Carries a title, merchant id and account number to the navigation action whose id this class
 * holds. All three are written as strings into a new Bundle on every read of arguments. Equality
 * and hashing compare all three fields in the same order, so equal instances hash alike.
 */
package app.nav.directdebit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class PermissionDirectDebitDetailsDirections(
    val title: String,
    val merchantId: String,
    val accountNumber: String
) : NavDirections {
    override val actionId: Int = R.id.action_permission_direct_debit_details_fragment_to_permissionDeleteBottomSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", title)
            result.putString("merchantId", merchantId)
            result.putString("accountNumber", accountNumber)
            return result
        }

    /**
     * This defaults all three strings to empty.
     */
    constructor() : this("", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same runtime class can be equal.
        if (other === null || this::class !== other::class) return false

        other as PermissionDirectDebitDetailsDirections

        if (title != other.title) return false
        if (merchantId != other.merchantId) return false
        if (accountNumber != other.accountNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31, in declaration order: title, then
        // merchant id, then account number.
        var result = title.hashCode()
        result = 31 * result + merchantId.hashCode()
        result = 31 * result + accountNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionPermissionDirectDebitDetailsFragmentToPermissionDeleteBottomSheet(title=$title, merchantId=$merchantId, accountNumber=$accountNumber)"
    }
}
