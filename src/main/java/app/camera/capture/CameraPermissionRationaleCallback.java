/*
 * Button handler for the camera-permission sheet shown from the cheque hub. Confirming dismisses
 * the sheet, requests CAMERA through the fragment's launcher if the permission is not yet granted,
 * and records that the user was asked. Declining or dismissing only closes the sheet.
 */
package app.camera.capture;

import androidx.core.content.ContextCompat;

import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class CameraPermissionRationaleCallback implements PermissionRequestBottomSheet.ButtonClickListener {
    public final PermissionRequestBottomSheet bottomSheet;
    public final ChequeHubFragment fragment;

    public CameraPermissionRationaleCallback(ChequeHubFragment fragmentChequeHub, PermissionRequestBottomSheet permissionRequestBottomSheet) {
        this.bottomSheet      = permissionRequestBottomSheet;
        this.fragment         = fragmentChequeHub;
    }

    @Override // com.norvivel.tara.features.permission.PermissionRequestBottomSheet.ButtonClickListener
    public final void onConfirm() {
        PermissionRequestBottomSheet permissionRequestBottomSheet   = this.bottomSheet;
        ChequeHubFragment             fragmentChequeHub             = this.fragment;
        permissionRequestBottomSheet.dismiss();
        // checkSelfPermission returns PERMISSION_GRANTED, which is 0, when the permission is held.
        // Any other value starts the request launcher.
        if (ContextCompat.checkSelfPermission(fragmentChequeHub.requireContext(), "android.permission.CAMERA") != 0) {
            fragmentChequeHub.getCheckPicturePermission().launch(new String[]{"android.permission.CAMERA"});
        }
        // Runs whether or not the request was launched, so the flag is set even when the
        // permission was already granted.
        fragmentChequeHub.getViewModel().setUserAskedPicPermissionBefore();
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
