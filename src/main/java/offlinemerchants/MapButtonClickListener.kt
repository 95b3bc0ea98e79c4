package offlinemerchants

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.offline.OfflineMerchantsFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragmentArgs

/** The map button: with the location permission it opens the nearest merchants map, else it asks for the permission. */
class MapButtonClickListener(private val fragment: OfflineMerchantsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            fragment.findNavController().navigate(R.id.action_acceptors_to_nearestMapFragment, NearestMapFragmentArgs(null, null).toBundle())
        else fragment.requestLocationPermission()
    }
}
