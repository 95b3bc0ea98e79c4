/*
 * Handles a permission sheet shown from the home screen whose confirm button opens this app's page
 * in the system application details settings and flags the fragment that the user was sent there.
 * Decline and dismiss only close the sheet.
 */
package app.home.callbacks;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.content.Intent;
import android.net.Uri;

import com.norvivel.tara.features.home.ui.HomeFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class HomeSettingsPermissionListener implements PermissionRequestBottomSheet.ButtonClickListener {
    public final HomeFragment homeFragment;
    public final PermissionRequestBottomSheet permissionSheet;
    public HomeSettingsPermissionListener(HomeFragment homeFragment, PermissionRequestBottomSheet permissionSheet) {
        this.homeFragment = homeFragment;
        this.permissionSheet = permissionSheet;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent();
        intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's own package name points the settings screen at this
        // app rather than another.
        Uri uri = Uri.fromParts("package", homeFragment.requireActivity().getPackageName(), null);
        intent.setData(uri);
        homeFragment.requireActivity().startActivity(intent);
        // This listener only ever sets the flag to true; nothing here clears it.
        homeFragment.userRedirectedToAppSettings = true;
        permissionSheet.dismiss();
    }

    @Override
    public void onDecline() {
        permissionSheet.dismiss();
    }

    @Override
    public void onDismiss() {
        permissionSheet.dismiss();
    }
}
