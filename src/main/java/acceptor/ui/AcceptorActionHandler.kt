/*
 * Turns a click on the acceptors screen into one of two actions chosen by kind. For kind 0 it
 * writes a category filter into the fragment's filtering view model, opens the filtered acceptors
 * list under a localized title and then calls resetFilters. For any other value it builds a
 * navigation action with no arguments and passes it to NavigationUtils.safeNavigate, using the
 * controller found from the binding's root view.
 */
package acceptor.ui

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import app.acceptors.NavigationUtils

/**
 * Click callbacks of the acceptors screen.
 *
 * [kind] = 0 → shows the acceptors filtered by the fashion and clothing category.
 * Any other [kind] → navigates with action 2131362218.
 */
class AcceptorActionHandler(
    val fragment: AcceptorFragment,
    val kind: Int
) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> {
                fragment.filteringViewModel.merchantFilterRootType = "MERCHANT_CATEGORIES"
                fragment.filteringViewModel.merchantFilterData = "Fashion_and_clothing"
                fragment.filteringViewModel.originalTagKey = "Fashion_and_clothing"
                val title = fragment.getString(R.string.title_category_fashion_and_clothing)
                fragment.navigateToFilteredAcceptors(title)
                fragment.resetFilters()
            }
            else -> {
                val directions = ActionOnlyNavDirections(R.id.action_acceptorFragment_click)
                // When binding is null, no controller is looked up and the click does nothing.
                fragment.binding?.let {
                    NavigationUtils.safeNavigate(Navigation.findNavController(it.root), directions)
                }
            }
        }
    }

}
