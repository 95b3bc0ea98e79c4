/*
 * Two actions chosen by kind. Kind 0 switches the load-state area to its retry form. Any other
 * kind records a view-all click, clears the filters and navigates to the main services
 * destination.
 */
package acceptor.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import app.acceptors.navigateSafely
import app.analytics.reportBooleanEvent
import app.ui.util.hide
import app.ui.util.show
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

class LoadStateHandler(private val fragment: AcceptorFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (fragment.binding)?.state?.loadStateProgress.hide()
                (fragment.binding)?.state?.loadStateRetry.show()
            }

            else -> {
                reportBooleanEvent("store_category_view_all_clicked")
                // Filters are reset before leaving, and navigation happens only while the
                // binding's root view exists.
                fragment.resetFilters()
                val action = R.id.action_acceptorsFragment_to_mainServices
                val actionOnlyNavDirections = ActionOnlyNavDirections(action)
                fragment.binding?.root?.let {
                    Navigation.findNavController(it).navigateSafely(actionOnlyNavDirections)
                }
            }
        }
    }
}
