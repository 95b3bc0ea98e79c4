/*
 * Handles the three buttons of a location-permission bottom sheet shown by
 * MerchantListForReportFragment. Confirm closes the sheet and starts the system request for fine
 * location through the fragment's launcher. Decline and dismiss behave the same way: they store
 * fixed default coordinates in the view model, cancel any running location job, start a new
 * merchant-loading coroutine on the IO dispatcher in the fragment's lifecycle scope, and close the
 * sheet. Because locationJob is shared on the fragment, only the newest load stays active.
 */
package app.merchants.report;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportFragment;
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportViewModel;
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class LocationPermissionCallback implements PermissionRequestBottomSheet.ButtonClickListener {
    public final PermissionRequestBottomSheet bottomSheet;
    public final MerchantListForReportFragment fragment;

    public LocationPermissionCallback(PermissionRequestBottomSheet permissionRequestBottomSheet, MerchantListForReportFragment merchantListForReportFragment) {
        this.bottomSheet = permissionRequestBottomSheet;
        this.fragment = merchantListForReportFragment;
    }

    @Override
    public final void onConfirm() {
        this.bottomSheet.dismiss();
        // The outcome of this request is delivered to the callback the launcher was registered
        // with, not to this listener.
        this.fragment.requestPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
    }

    @Override
    public final void onDecline() {
        MerchantListForReportFragment merchantListForReportFragment = this.fragment;
        // Without location permission, fall back to a fixed default location
        ((MerchantListForReportViewModel) merchantListForReportFragment.getViewModel()).setLat(35.6892d);
        ((MerchantListForReportViewModel) merchantListForReportFragment.getViewModel()).setLng(51.389d);
        // The previous job is cancelled first so that two loads never run at the same time.
        Job job = merchantListForReportFragment.locationJob;
        if (job != null) {
            job.cancel(null);
        }
        // Launching in the fragment's lifecycle scope cancels the load when that lifecycle is
        // destroyed, and the returned Job is stored so the next call can cancel it.
        merchantListForReportFragment.locationJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(merchantListForReportFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new GetMerchantsLambda(merchantListForReportFragment, "").invoke((Continuation) continuation));
        this.bottomSheet.dismiss();
    }

    @Override
    public final void onDismiss() {
        // Dismissing without a choice is handled exactly like declining: the same default
        // coordinates are set and a fresh load starts.
        MerchantListForReportFragment merchantListForReportFragment = this.fragment;
        ((MerchantListForReportViewModel) merchantListForReportFragment.getViewModel()).setLat(35.6892d);
        ((MerchantListForReportViewModel) merchantListForReportFragment.getViewModel()).setLng(51.389d);
        Job job = merchantListForReportFragment.locationJob;
        if (job != null) {
            job.cancel(null);
        }
        merchantListForReportFragment.locationJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(merchantListForReportFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new GetMerchantsLambda(merchantListForReportFragment, "").invoke((Continuation) continuation));
        this.bottomSheet.dismiss();
    }
}
