package app.accounts.clicks

import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import com.norvivel.tara.appUtilities.base.BaseComposeFragment
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment

class ActionHandler(
    val creator: Fragment,
    val getter: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Always returns Unit. getter decides how p1 and p2 are cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (getter) {
            0 -> {
                val index = p1 as Int
                val account = p2 as AccountShareResponseDto
                val fragment = creator as CreditSharingFragment
                reportBooleanEvent("home_account_share_remove_user_button")
                // The removal dialog receives the tapped share, the account from the navigation
                // arguments, and the list position.
                val action = DeleteAccountDialogDirections(account, fragment.navArgs.accountInfo, index)
                fragment.findNavController().navigate(action)
            }
            1 -> {
                // The compiled body of BaseComposeFragment's content: its own composable draws the
                // full-size surface, so only the casts are left.
                p1 as Composer
                p2 as Int
                creator as BaseComposeFragment<*, *, *, *>
            }
            else -> {
                val index = p1 as CityDto
                val manager = p2 as Int
                val fragment = creator as FilteringAcceptorsFragment
                // The city leaves the selection first, and then its allItems entry is unselected.
                // A city missing from allItems gives index -1, and the lookup throws.
                fragment.sharedViewModel.allSelectedCities.remove(index)
                val itemIndex = fragment.sharedViewModel.allItems.indexOf(index)
                fragment.sharedViewModel.allItems[itemIndex].isSelected = false
                val adapter = fragment.filteringCitiesAdapter
                // p2 is the adapter position to remove, not an index into cityList.
                adapter.removeItem(manager)
            }
        }
        return Unit
    }
}
