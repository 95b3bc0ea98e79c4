/*
 * Receives location fixes for the brand details fragment. Each fix is saved as float coordinates
 * in its view model, the adapter's event is cleared if an adapter exists, branches reload from
 * page 0 near that point, and updates stop.
 */
package app.brand.details;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment;

public final class BrandLocationCallback extends LocationCallback {
    public final BrandDetailsFragment fragment;

    public BrandLocationCallback(BrandDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        if (locationResult != null) {
            // A batch with several fixes repeats this sequence for each fix, so the view model
            // ends up holding the last one.
            for (Location location : locationResult.getLocations()) {
                fragment.getViewModel().lat = (float) location.getLatitude();
                fragment.getViewModel().lng = (float) location.getLongitude();
                if (fragment.adapter != null) {
                    fragment.adapter.clearEvent();
                }
                fragment.loadBranches(0,
                        (float) location.getLatitude(),
                        (float) location.getLongitude());
                fragment.stopLocationUpdates();
            }
        }
    }
}
