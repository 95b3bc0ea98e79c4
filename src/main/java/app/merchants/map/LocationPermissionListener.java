/*
 * Button handler for the location-permission bottom sheet. Every button closes the sheet. Only
 * confirm goes on to launch the fine-location permission request and to record in the view model
 * that the user has been asked.
 */
package app.merchants.map;

import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class LocationPermissionListener implements PermissionRequestBottomSheet.ButtonClickListener {
    public final PermissionRequestBottomSheet bottomSheet;
    public final NearestMapFragment fragment;

    public LocationPermissionListener(PermissionRequestBottomSheet bottomSheet, NearestMapFragment fragment) {
        this.bottomSheet = bottomSheet;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        bottomSheet.dismiss();
        NearestMapFragment f = fragment;
        // The ask is recorded right after the launch call returns, before and regardless of the
        // user's answer, which arrives through the launcher's callback.
        f.locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        f.getViewModel().setUserAskedPermissionBefore();
    }

    @Override
    public final void onDecline() {
        bottomSheet.dismiss();
    }

    @Override
    public final void onDismiss() {
        bottomSheet.dismiss();
    }
}
