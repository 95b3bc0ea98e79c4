package merchantlocation

import com.google.android.gms.location.LocationResult
import com.norvivel.tara.features.merchants.redesign.map.MerchantListFragment

/** Hands the first fix to the merchant list, which then loads the merchants around it. */
class LocationCallback(private val fragment: MerchantListFragment) : com.google.android.gms.location.LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation ?: return
        fragment.stopLocationUpdates()
        fragment.viewModel.lat = location.latitude
        fragment.viewModel.lng = location.longitude
        fragment.viewModel.geMerchants(fragment.pageNumber, fragment.args.acceptorId)
    }
}
