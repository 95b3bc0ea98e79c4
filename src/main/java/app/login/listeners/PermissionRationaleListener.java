/*
 * Handles the buttons of the permission bottom sheet shown by LoginFragment. Confirming and
 * declining both clear the sheet's outside flag and dismiss it; confirming then goes on to
 * checkLocationSettings, while declining records hasPermission as false.
 */
package app.login.listeners;

import com.norvivel.tara.features.login.LoginFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class PermissionRationaleListener implements PermissionRequestBottomSheet.ButtonClickListener {
    public final LoginFragment fragment;

    public PermissionRationaleListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // com.norvivel.tara.features.permission.PermissionRequestBottomSheet.ButtonClickListener
    public void onConfirm() {
        LoginFragment loginFragment = this.fragment;
        PermissionRequestBottomSheet permissionRequestBottomSheet = loginFragment.getDialog();
        permissionRequestBottomSheet.outside = false;
        permissionRequestBottomSheet.dismiss();
        loginFragment.checkLocationSettings();
    }

    @Override // com.norvivel.tara.features.permission.PermissionRequestBottomSheet.ButtonClickListener
    public void onDecline() {
        LoginFragment loginFragment = this.fragment;
        PermissionRequestBottomSheet permissionRequestBottomSheet = loginFragment.getDialog();
        permissionRequestBottomSheet.outside = false;
        permissionRequestBottomSheet.dismiss();
        loginFragment.getViewModel().hasPermission = false;
    }

    /**
     * A dismissal without a button leaves hasPermission as it was, unlike the settings listener,
     * which sets it to false here.
     */
    @Override // com.norvivel.tara.features.permission.PermissionRequestBottomSheet.ButtonClickListener
    public void onDismiss() {
    }
}
