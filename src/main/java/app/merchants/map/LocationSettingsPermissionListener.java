/*
 * Button handler for the sheet that leads to the system location settings. Confirm closes the
 * fragment's permission sheet and then shows the location-settings request, decline only closes
 * the sheet, and dismiss does nothing.
 */
package app.merchants.map;

import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class LocationSettingsPermissionListener implements PermissionRequestBottomSheet.ButtonClickListener {
    public final NearestMapFragment fragment;

    public LocationSettingsPermissionListener(NearestMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        NearestMapFragment f = fragment;
        f.permissionSheet.dismiss();
        f.displayLocationSettingsRequest();
    }

    @Override
    public final void onDecline() {
        fragment.permissionSheet.dismiss();
    }

    @Override
    public final void onDismiss() {
    }
}
