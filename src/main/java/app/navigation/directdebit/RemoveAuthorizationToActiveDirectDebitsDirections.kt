/*
 * Navigation directions from the remove-authorization confirmation sheet to the active direct
 * debits screen, passing the optional, nullable isRemovedAccess string. The bundle also carries an
 * id key that is always set to null. Because that id never varies, equals and hashCode depend on
 * isRemovedAccess alone.
 */
package app.navigation.directdebit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class RemoveAuthorizationToActiveDirectDebitsDirections(
    val isRemovedAccess: String? = ""
) :
    NavDirections {

    override val actionId: Int get() = R.id.action_removeAuthorizationConfirmationBottomSheet_to_activeDirectDebitsFragment


    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("id", null)
        result.putString("isRemovedAccess", this.isRemovedAccess)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != RemoveAuthorizationToActiveDirectDebitsDirections::class) return false

        other as RemoveAuthorizationToActiveDirectDebitsDirections
        if (this.isRemovedAccess != other.isRemovedAccess) return false
        return true
    }

    override fun hashCode(): Int {
        // A null flag hashes to 0.
        return isRemovedAccess?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionRemoveAuthorizationConfirmationBottomSheetToActiveDirectDebitsFragment(id=null, isRemovedAccess=$isRemovedAccess)"
    }
}
