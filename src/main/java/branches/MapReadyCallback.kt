package branches

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.norvivel.tara.features.map.NearBranchesFragment

/** The branches map once ready: each idle camera reloads the branches around it, a tapped marker opens its branch. */
class MapReadyCallback(private val fragment: NearBranchesFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        fragment.map = map
        map.setOnCameraIdleListener {
            fragment.lastTarget = map.cameraPosition.target
            fragment.updateSearchRadius(1)
        }
        map.setOnMarkerClickListener { marker ->
            fragment.markerToMerchant[marker]?.let(fragment::navigateToMerchant)
            false
        }
        fragment.initializeCamera()
    }
}
