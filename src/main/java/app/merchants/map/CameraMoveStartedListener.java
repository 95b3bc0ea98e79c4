/*
 * Reacts to the start of a map camera move. Unless the fragment has flagged the move as its own,
 * it hides the merchant detail sheet and clears the selected marker. The flag stays set until the
 * camera-idle reset listener clears it, so moves after that close the sheet.
 */
package app.merchants.map;

import com.norvivel.tara.databinding.FragmentNearestMapBinding;
import com.norvivel.tara.databinding.SheetMapItemBinding;
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment;

import org.maplibre.android.maps.MapLibreMap;

import app.ui.util.ViewUtils2;

public final class CameraMoveStartedListener implements MapLibreMap.OnCameraMoveStartedListener {
    public final NearestMapFragment fragment;

    public CameraMoveStartedListener(NearestMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        NearestMapFragment f = fragment;
        // Moves started by the fragment itself keep the detail sheet open
        if (f.isMovingCameraProgrammatically) {
            return;
        }
        FragmentNearestMapBinding binding = f.binding;
        SheetMapItemBinding sheetDetail;
        // If the binding or its sheet is null, null is passed to hide instead of failing here, and
        // the marker is cleared either way.
        ViewUtils2.hide(binding != null && (sheetDetail = binding.sheetDetail) != null ? sheetDetail.getRoot() : null);
        fragment.selectMarker(null);
    }
}
