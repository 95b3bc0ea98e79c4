/*
 * Function-typed click handler for the offline merchants list. It builds brand profile directions
 * from the tapped item's id and navigates through NavigationUtils.safeNavigate on the fragment's
 * NavController.
 */
package offlinemerchants

import acceptors.ActionAcceptorsToBrandProfileDirections
import androidx.navigation.fragment.findNavController
import app.acceptors.NavigationUtils
import com.norvivel.tara.data.merchants.redesign.AcceptorItem
import com.norvivel.tara.features.merchants.offline.OfflineMerchantsFragment

/** An offline merchant tapped in the list opens its brand profile. */
class AcceptorClickListener(private val fragment: OfflineMerchantsFragment) : (AcceptorItem) -> Unit {
    override fun invoke(item: AcceptorItem) =
        NavigationUtils.safeNavigate(fragment.findNavController(), ActionAcceptorsToBrandProfileDirections(item.id))
}
