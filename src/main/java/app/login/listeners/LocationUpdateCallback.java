/*
 * Receives location updates for LoginFragment and copies each reported location's latitude and
 * longitude into its view model, marks permission as granted and stops further updates. A null
 * result is ignored. With several locations the loop runs once for each, so the last one's
 * coordinates remain and stopLocationUpdates is called once per location.
 */
package app.login.listeners;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.norvivel.tara.features.login.LoginFragment;

import java.util.Iterator;

public final class LocationUpdateCallback extends LocationCallback {
    public final LoginFragment fragment;

    public LocationUpdateCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public void onLocationResult(LocationResult locationResult) {
        if (locationResult != null) {
            Iterator it = locationResult.getLocations().iterator();
            while (it.hasNext()) {
                Location location = (Location) it.next();
                LoginFragment loginFragment = this.fragment;
                loginFragment.getViewModel().lat = location.getLatitude();
                loginFragment.getViewModel().lon = location.getLongitude();
                loginFragment.getViewModel().hasPermission = true;
                loginFragment.stopLocationUpdates();
            }
        }
    }
}
