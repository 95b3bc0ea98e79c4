package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** The loan amount step's way on when the loan needs an allocated cheque: step 0 opens the cheque hub. */
class NavigationAction(val step: Int) : NavDirections {
    override val actionId: Int get() = R.id.chequeHubFragment
    override val arguments get() = bundleOf("step" to step)
}
