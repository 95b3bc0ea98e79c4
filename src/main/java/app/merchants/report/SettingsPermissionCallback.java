/*
 * Listens to the fragment's permissionDialog: confirming closes it and asks the fragment to show
 * its location-settings request, declining only closes it, and dismissing does nothing.
 */
package app.merchants.report;

import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportFragment;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

public final class SettingsPermissionCallback implements PermissionRequestBottomSheet.ButtonClickListener {
    public final MerchantListForReportFragment fragment;

    public SettingsPermissionCallback(MerchantListForReportFragment merchantListForReportFragment) {
        this.fragment = merchantListForReportFragment;
    }

    @Override
    public final void onConfirm() {
        this.fragment.permissionDialog.dismiss();
        MerchantListForReportFragment.access$displayLocationSettingsRequest(this.fragment);
    }

    @Override
    public final void onDecline() {
        this.fragment.permissionDialog.dismiss();
    }

    /**
     * No action here, and no settings request is made.
     */
    @Override
    public final void onDismiss() {
    }
}
