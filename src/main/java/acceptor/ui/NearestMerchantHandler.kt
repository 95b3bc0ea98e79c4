/*
 * Kind 0 reports a tapped nearest-merchant item and opens its details; any other kind requests the
 * near-you location with request type "near_you_list".
 */
package acceptor.ui

import app.analytics.reportTitledIdEvent
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

class NearestMerchantHandler(private val fragment: AcceptorFragment, private val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val item = p1 as NearestMerchantItem
                reportTitledIdEvent(item.id?.toInt(), "store_nearest_section_clicked", item.title)
                // acceptorId must be non-null or !! throws; a null item id only passes null to the
                // analytics call.
                fragment.navigateToMerchantDetails(item.acceptorId!!)
            }

            else -> {
                fragment.locationRequestType = "near_you_list"
                fragment.requestNearYouLocation()

            }
        }
    }
}
