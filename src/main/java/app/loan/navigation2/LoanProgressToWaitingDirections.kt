/*
 * Describes a single navigation action from the loan progress screen to the waiting screen. The
 * action carries one string argument under the key "type". Two instances are equal, and hash
 * alike, exactly when their type strings match.
 */
package app.loan.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.config.ParamDto

class LoanProgressToWaitingDirections(private val type: String = "") : NavDirections {
    companion object {
        /** The hub's way to the loan's waiting screen once new config params arrive. */
        fun actionGlobalWaitingFragment(params: List<ParamDto>?): NavDirections = LoanProgressToWaitingDirections("loan")
    }

    override val actionId: Int = R.id.action_navigation_loan_progress_fragment_to_waiting

    /**
     * Builds a new Bundle on every read, so changing a returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("type", this.type)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanProgressToWaitingDirections) return false else {
            if (this.type != other.type) return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.type.hashCode()
    }

    override fun toString(): String {
        return "ActionNavigationLoanProgressFragmentToWaiting(type=${this.type})"
    }
}
