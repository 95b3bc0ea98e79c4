/*
 * Handles the buttons of a permission bottom sheet shown from the home screen. Confirm and decline
 * both close the sheet. Confirm then asks the system for the notification permission through the
 * fragment's launcher, but only while that permission is not granted.
 */
package app.home.callbacks;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.norvivel.tara.features.home.ui.HomeFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class HomeNotificationPermissionListener implements PermissionRequestBottomSheet.ButtonClickListener {
    public final PermissionRequestBottomSheet permissionSheet;
    public final HomeFragment homeFragment;

    public HomeNotificationPermissionListener(HomeFragment homeFrag, PermissionRequestBottomSheet permissionSheet) {
        this.permissionSheet = permissionSheet;
        this.homeFragment = homeFrag;
    }

    @Override
    public void onConfirm() {
        PermissionRequestBottomSheet bottomSheets = permissionSheet;
        // The sheet is made non-cancelable just before it is dismissed; onDecline repeats these
        // same two steps.
        bottomSheets.setCancelable(false);
        bottomSheets.dismiss();

        // requireContext throws if the fragment is not attached, so this check needs a live
        // fragment.
        if (ContextCompat.checkSelfPermission(this.homeFragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {

            this.homeFragment.checkPicturePermissionLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
        }
    }

    @Override
    public void onDecline() {
        PermissionRequestBottomSheet bottomSheets = permissionSheet;
        bottomSheets.setCancelable(false);
        bottomSheets.dismiss();
    }

    @Override
    public void onDismiss() {
        // A plain dismiss here leaves the sheet's cancelable setting as it was.
        permissionSheet.dismiss();
    }
}
