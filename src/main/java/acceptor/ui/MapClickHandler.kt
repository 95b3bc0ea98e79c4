/*
 * Kind 0 records a map click and asks the fragment for a location with request type "nearest_map";
 * any other kind shows the load-state progress.
 */
package acceptor.ui

import app.analytics.reportBooleanEvent
import app.ui.util.show
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

class MapClickHandler(private val fragment: AcceptorFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                reportBooleanEvent("store_map_clicked")
                // The request type is written before the request is made, as
                // NearestMerchantHandler does with "near_you_list".
                fragment.locationRequestType = "nearest_map"
                fragment.requestNearYouLocation()
            }

            else -> {
                (fragment.binding)?.state?.loadStateProgress.show()

            }
        }
    }
}
