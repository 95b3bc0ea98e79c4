/*
 * Navigation directions from the remove-authorization confirmation sheet to the direct debit banks
 * screen. The only argument is the optional, nullable isRemovedAccess string. Each arguments read
 * builds a new Bundle holding just that key, and equality and hashing depend on it alone.
 */
package app.navigation.directdebit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class RemoveAuthorizationToDirectDebitBanksDirections(
    val isRemovedAccess: String? = ""
) :
    NavDirections {
    override val actionId: Int get() = R.id.action_removeAuthorizationConfirmationBottomSheet_to_directDebitBanksFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("isRemovedAccess", this.isRemovedAccess)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != RemoveAuthorizationToDirectDebitBanksDirections::class) return false

        other as RemoveAuthorizationToDirectDebitBanksDirections
        if (this.isRemovedAccess != other.isRemovedAccess) return false
        return true
    }

    override fun hashCode(): Int {
        // A null flag hashes to 0, and equals still tells it apart from any non-null value.
        return isRemovedAccess?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionRemoveAuthorizationConfirmationBottomSheetToDirectDebitBanksFragment(isRemovedAccess=$isRemovedAccess)"
    }
}
