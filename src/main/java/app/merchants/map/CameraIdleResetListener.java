/*
 * Clears the fragment's programmatic-move flag once the map camera comes to rest, so the
 * move-start listener treats the next camera move as external again.
 */
package app.merchants.map;

import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment;

import org.maplibre.android.maps.MapLibreMap;

public final class CameraIdleResetListener implements MapLibreMap.OnCameraIdleListener {
    public final NearestMapFragment fragment;

    public CameraIdleResetListener(NearestMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraIdle() {
        fragment.isMovingCameraProgrammatically = false;
    }
}
