/*
 * Navigation action from the active direct debits fragment to the active-token bottom sheet,
 * passing the id under the argument key "id".
 */
package app.directdebit.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class ActiveDirectDebitToActiveTokenDirections(
    val id: String
) : NavDirections {
    /**
     * Builds a new Bundle on every read, so changing one result never alters the next.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    override val actionId: Int get() =
        R.id.action_activeDirectDebitsFragment_to_directDebitActiveTokenBottomSheet

    override fun toString(): String =
        "ActionActiveDirectDebitsFragmentToDirectDebitActiveTokenBottomSheet(id=$id)"
}
