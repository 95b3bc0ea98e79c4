/*
 * Navigation action from the active direct debits fragment to the result bottom sheet, passing an
 * optional id under the key "id".
 */
package app.directdebit.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class ActiveDirectDebitToResultDirections(
    val id: String?
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // A null id is still stored, so the destination sees the key with a null value.
        result.putString("id", this.id)
        return result
    }

    override val actionId: Int get() =
        R.id.action_activeDirectDebitsFragment_to_directDebitResultBottomSheet

    override fun toString(): String =
        "ActionActiveDirectDebitsFragmentToDirectDebitResultBottomSheet(id=$id)"
}
