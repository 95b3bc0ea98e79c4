package app.authorization

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.norvivel.tara.data.profile.UserLocationRequestDto
import com.norvivel.tara.features.authorization.AuthorizationFragment

/** Sends the lock screen's first location fix to the server, then stops the updates. */
class LocationUpdateCallback(private val fragment: AuthorizationFragment) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation ?: return
        fragment.viewModel.updateUserLocation(UserLocationRequestDto(location.latitude, location.longitude, true))
        fragment.stopLocationUpdates()
    }
}
