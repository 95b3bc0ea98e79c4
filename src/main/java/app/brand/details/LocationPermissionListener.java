/*
 * Handles the location permission sheet for the brand details fragment: confirm goes on to check
 * location settings, while decline and dismiss both load branches from page 0 without coordinates.
 */
package app.brand.details;

import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class LocationPermissionListener implements PermissionRequestBottomSheet.ButtonClickListener {
    public final BrandDetailsFragment fragment;

    public LocationPermissionListener(BrandDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        PermissionRequestBottomSheet sheet = fragment.dialog;
        // Both button handlers clear outside before dismissing the sheet; onDismiss leaves it
        // alone.
        sheet.outside = false;
        sheet.dismiss();
        fragment.checkLocationSettings();
    }

    @Override
    public void onDecline() {
        PermissionRequestBottomSheet sheet = fragment.dialog;
        sheet.outside = false;
        sheet.dismiss();
        fragment.loadBranches(0, null, null);
    }

    @Override
    public void onDismiss() {
        fragment.loadBranches(0, null, null);
    }
}
