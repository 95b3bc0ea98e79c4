/*
 * Button handler for a permission sheet on the cheque hub. Confirming opens this app's details
 * page in system Settings, marks the fragment as redirected there, and closes the sheet. Declining
 * or dismissing only closes it.
 */
package app.camera.capture;

import android.content.Intent;
import android.net.Uri;

import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class OpenSettingsPermissionCallback implements PermissionRequestBottomSheet.ButtonClickListener {
    public final ChequeHubFragment fragment;
    public final PermissionRequestBottomSheet bottomSheet;

    public OpenSettingsPermissionCallback(ChequeHubFragment fragmentChequeHub, PermissionRequestBottomSheet permissionRequestBottomSheet) {
        this.fragment         = fragmentChequeHub;
        this.bottomSheet      = permissionRequestBottomSheet;
    }

    @Override // com.norvivel.tara.features.permission.PermissionRequestBottomSheet.ButtonClickListener
    public final void onConfirm() {
        ChequeHubFragment             hubFragment             = this.fragment;
        PermissionRequestBottomSheet  permissionRequestBottomSheet   = this.bottomSheet;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A data URI with the package scheme and the app's own package name tells the
        // APPLICATION_DETAILS_SETTINGS action which app's page to open.
        intent.setData(Uri.fromParts("package", hubFragment.requireActivity().getPackageName(), null));
        hubFragment.requireActivity().startActivity(intent);
        // The redirect flag is set only on confirm, after the settings activity has been started;
        // the sheet is dismissed last.
        hubFragment.setUserRedirectedToAppSettingsForPicturePermission(true);
        permissionRequestBottomSheet.dismiss();
    }

    @Override // com.norvivel.tara.features.permission.PermissionRequestBottomSheet.ButtonClickListener
    public final void onDecline() {
        this.bottomSheet.dismiss();
    }

    @Override // com.norvivel.tara.features.permission.PermissionRequestBottomSheet.ButtonClickListener
    public final void onDismiss() {
        this.bottomSheet.dismiss();
    }
}
