/*
 * Map listener that, each time the camera comes to rest, asks the fragment to recompute its
 * visible region and then to refresh its results, in that order.
 */
package app.merchants.map;

import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment;

import org.maplibre.android.maps.MapLibreMap;

public final class CameraIdleUpdateListener implements MapLibreMap.OnCameraIdleListener {
    public final NearestMapFragment fragment;

    public CameraIdleUpdateListener(NearestMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraIdle() {
        fragment.updateVisibleRegion();
        fragment.refreshResults();
    }
}
