package app.loan.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/**
 * The address step's way back to the start of the loan flow with its restart flag. The target
 * (R.id.LoanCallback, the destination the step pops) is not in the first commit's graph.
 */
class AcceptorBlockCallback(val isRestart: Boolean) : NavDirections {
    override val actionId: Int = R.id.LoanCallback
    override val arguments: Bundle get() = bundleOf("isRestart" to isRestart)
}
