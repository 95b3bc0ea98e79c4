/*
 * Handles the confirm button of the GPS sheet by checking the device's location settings against a
 * request. If the settings already satisfy it, the fragment starts location updates. If not and
 * the failure is resolvable, the system dialog opens through the fragment's gpsSettingsLauncher,
 * whose result the fragment handles.
 */
package offlinemerchants

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.norvivel.tara.features.merchants.offline.OfflineMerchantsFragment
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet

/** The GPS sheet: confirm asks the system to turn location on (then updates start); decline only closes it. */
class GpsRequestCallback(private val fragment: OfflineMerchantsFragment) : PermissionRequestBottomSheet.ButtonClickListener {
    override fun onConfirm() {
        // 100 is the value of Priority.PRIORITY_HIGH_ACCURACY. Updates are wanted every 10 s and
        // never faster than every 5 s.
        val request = LocationRequest.Builder(100, 10000L).setMinUpdateIntervalMillis(5000L).build()
        LocationServices.getSettingsClient(fragment.requireActivity())
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
            .addOnSuccessListener { fragment.startLocationUpdates() }
            .addOnFailureListener {
                // Only a ResolvableApiException carries a resolution PendingIntent for the user to
                // act on; it is wrapped as an IntentSenderRequest for the launcher.
                if (it is ResolvableApiException) fragment.gpsSettingsLauncher.launch(IntentSenderRequest.Builder(it.resolution).build())
            }
    }
}
