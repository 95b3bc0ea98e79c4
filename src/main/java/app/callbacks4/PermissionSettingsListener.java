/*
 * Handles the buttons of a permission request sheet shown from the home screen: confirming opens
 * the system settings page for this app, while declining or dismissing only closes the sheet.
 */
package app.callbacks4;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.norvivel.tara.features.home.newDesign.NewHomeFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class PermissionSettingsListener implements PermissionRequestBottomSheet.ButtonClickListener {
        public final NewHomeFragment fragment;
        public final PermissionRequestBottomSheet bottomSheet;

        public PermissionSettingsListener(NewHomeFragment fragment, PermissionRequestBottomSheet bottomSheet) {
            this.fragment = fragment;
            this.bottomSheet = bottomSheet;
        }

        @Override
        public void onConfirm() {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI built from the activity's own package name selects this app's details
            // screen.
            Uri uri = Uri.fromParts("package", fragment.requireActivity().getPackageName(), null);
            intent.setData(uri);
            fragment.requireActivity().startActivity(intent);
            // The sheet is closed only after the settings screen has been launched.
            bottomSheet.dismiss();
        }

        @Override
        public void onDecline() {
            bottomSheet.dismiss();
        }

        @Override
        public void onDismiss() {
            bottomSheet.dismiss();
        }
    }
