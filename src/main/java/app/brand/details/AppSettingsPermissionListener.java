/*
 * Reacts to the buttons of the fragment's permission sheet: confirm opens this app's system
 * settings page, decline loads branches without a location, and dismiss does nothing. Both buttons
 * close the sheet afterwards.
 */
package app.brand.details;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class AppSettingsPermissionListener implements PermissionRequestBottomSheet.ButtonClickListener {
    public final BrandDetailsFragment fragment;

    public AppSettingsPermissionListener(BrandDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent settingsIntent = new Intent();
        settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingsIntent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
        fragment.requireActivity().startActivity(settingsIntent);
        // Set only after the settings activity has been started, so the flag marks an actual
        // redirect.
        fragment.userRedirectedToAppSettings = true;
        fragment.dialog.dismiss();
    }

    @Override
    public void onDecline() {
        // Page 0 with null latitude and longitude requests branches without a position.
        fragment.loadBranches(0, null, null);
        fragment.dialog.dismiss();
    }

    @Override
    public void onDismiss() {

    }
}
