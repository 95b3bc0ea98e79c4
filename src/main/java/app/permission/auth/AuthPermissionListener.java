/*
 * Handles the buttons of a permission sheet shown from the authorization hub. Confirm opens this
 * app's page in the system application details settings and tells the fragment the user was sent
 * there for the picture permission. Decline and dismiss only close the sheet.
 */
package app.permission.auth;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.content.Intent;
import android.net.Uri;

import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class AuthPermissionListener implements PermissionRequestBottomSheet.ButtonClickListener {
    public final AuthorizationHubFragment hubFragment;
    public final PermissionRequestBottomSheet permissionSheet;
    public AuthPermissionListener(AuthorizationHubFragment hubFragment, PermissionRequestBottomSheet permissionSheet) {
        this.hubFragment = hubFragment;
        this.permissionSheet = permissionSheet;
    }

    @Override
    public void onConfirm() {

        Intent intent = new Intent();
        intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", hubFragment.requireActivity().getPackageName(), null);
        intent.setData(uri);
        // requireActivity throws if the fragment is detached. The fragment flag is set only after
        // startActivity returns, and the sheet is closed last.
        hubFragment.requireActivity().startActivity(intent);
        hubFragment.setUserRedirectedToAppSettingsForPicturePermission(true);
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
