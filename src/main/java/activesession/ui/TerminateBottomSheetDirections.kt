/*
 * Describes one navigation action that carries a session item and its list position to a
 * destination, which the navigation component performs by reading actionId and arguments. Each
 * read of arguments builds a fresh Bundle. The item is stored as Parcelable or Serializable
 * according to a runtime check on its class. equals and hashCode compare both values, so two
 * instances with the same item and position count as the same action.
 */
package activesession.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto
import java.io.Serializable

class TerminateBottomSheetDirections(
    val activeSessionItemDto: ActiveSessionItemDto,
    val position: Int
) : NavDirections {

    override val actionId: Int = R.id.actionActiveSessionFragmentToTerminateBottomSheet

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TerminateBottomSheetDirections) return false
        if (activeSessionItemDto != other.activeSessionItemDto) return false
        if (position != other.position) return false
        return true
    }

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() {
            val result = Bundle()
            result.putInt("position", this.position)
            // The Parcelable check runs first, so a type implementing both interfaces is stored as
            // Parcelable, and a type implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ActiveSessionItemDto::class.java)) {
                result.putParcelable("activeSessionItemDto", this.activeSessionItemDto as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ActiveSessionItemDto::class.java)) {
                result.putSerializable("activeSessionItemDto", this.activeSessionItemDto as Serializable)
            } else {
                throw UnsupportedOperationException(ActiveSessionItemDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int {
        var result = activeSessionItemDto.hashCode()
        // Mixes in the position with a multiplier of 31; for example, an item hash of 10 and
        // position 3 give 313.
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "ActionActiveSessionFragmentToTerminateBottomSheet(activeSessionItemDto=${activeSessionItemDto}, position=${position})"
    }
}
