/*
 * Handles the bottom sheet that sends the user to the system app settings: confirming opens the
 * app's details screen and then dismisses the sheet, while declining or dismissing records
 * hasPermission as false. Unlike the rationale listener, it never touches the sheet's outside
 * flag.
 */
package app.login.listeners;

import android.content.Intent;
import android.net.Uri;

import com.norvivel.tara.features.login.LoginFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class PermissionSettingsListener implements PermissionRequestBottomSheet.ButtonClickListener {
    public final LoginFragment fragment;

    public PermissionSettingsListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // com.norvivel.tara.features.permission.PermissionRequestBottomSheet.ButtonClickListener
    public void onConfirm() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        LoginFragment loginFragment = this.fragment;
        // Uri.fromParts builds a package URI from the running app's package name, which the
        // APPLICATION_DETAILS_SETTINGS action uses to open this app's own page; requireActivity
        // throws IllegalStateException if the fragment is not attached.
        intent.setData(Uri.fromParts("package", loginFragment.requireActivity().getPackageName(), null));
        loginFragment.requireActivity().startActivity(intent);
        loginFragment.getDialog().dismiss();
    }

    @Override // com.norvivel.tara.features.permission.PermissionRequestBottomSheet.ButtonClickListener
    public void onDecline() {
        LoginFragment loginFragment = this.fragment;
        loginFragment.getDialog().dismiss();
        loginFragment.getViewModel().hasPermission = false;
    }

    @Override // com.norvivel.tara.features.permission.PermissionRequestBottomSheet.ButtonClickListener
    public void onDismiss() {
        this.fragment.getViewModel().hasPermission = false;
    }
}
