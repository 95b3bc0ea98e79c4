/*
 * Adapts one held object to several single-method callback interfaces from Android, CameraX,
 * Compose, ExoPlayer and the app. Each override casts target to the type it expects, so an
 * instance only works through the interface that matches what was passed to the constructor. The
 * callbacks cover debounced acceptor search, forwarding player events and device info to player
 * listeners, camera characteristic lookup, a double-to-double colour transfer, handling a
 * photo-picker result for the cheque hub, and restoring the home toolbar when a snackbar is
 * dismissed.
 */
package app.camera.capture;

import com.norvivel.tara.R;
import app.net.CompleterHolder;

import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import app.search.callbacks.DeferredTask;
import app.ui.util.ViewUtils2;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.norvivel.tara.appUtilities.base.BaseFragment;
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView;
import com.norvivel.tara.databinding.FragmentChequeHubBinding;
import com.norvivel.tara.databinding.FragmentNewhomeBinding;
import com.norvivel.tara.databinding.FragmentProductSearchBinding;
import com.norvivel.tara.features.home.newDesign.NewHomeFragment;
import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubFragment;
import com.norvivel.tara.features.loan.b2c.cheque.ChequePictureSharedViewModel;
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements ActivityResultCallback, AcceptorsSearchView.OnQueryChangedListener, CameraCharacteristicsProvider, DoubleFunction, CompleterHolder, ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView.OnQueryChangedListener
    public void onQueryChanged(String str) {
        SearchAcceptorFragment searchAcceptorFragment = (SearchAcceptorFragment) this.target;
        // The arrival time of this query is stored on the fragment before the delayed task is
        // posted. It uses uptimeMillis, which wall-clock changes do not affect.
        searchAcceptorFragment.setLastSearchTime(SystemClock.uptimeMillis());
        FragmentProductSearchBinding fragmentProductSearchBinding = searchAcceptorFragment.getBinding();
        if (fragmentProductSearchBinding != null) {
            AcceptorsSearchView acceptorsSearchView = fragmentProductSearchBinding.searchViewAcceptors;
            if (acceptorsSearchView != null) {
                // If the binding or the search view is null, nothing is scheduled and this query
                // is dropped. Otherwise the task is posted to the view's queue and runs after
                // getDebounceMillis milliseconds.
                acceptorsSearchView.postDelayed(new DeferredTask(0, searchAcceptorFragment, str), searchAcceptorFragment.getDebounceMillis());
            }
        }
    }

    @Override // ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // The ListenerSet calls this once per listener. The target is the player, and the flag set
        // is wrapped in a Player.Events before it reaches onEvents.
        Player exoPlayer = (Player) this.target;
        ((Player.Listener) obj).onEvents(exoPlayer, new Player.Events(flagSet));
    }

    @Override // androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
    public <T> T get(CameraCharacteristics.Key<T> key) {
        // Delegates straight to the compat characteristics wrapper; the key's generic type carries
        // through to the return value unchanged.
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    /**
     * The target must be a Function1 that returns a Number. The double is boxed on the way in, and
     * the result is unboxed with doubleValue.
     */
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Rgb's transfer lambda: the wrapped function applied to d.
        return ((Number) ((Function1) this.target).invoke(d)).doubleValue();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ChequeHubFragment chequeHubFragment = (ChequeHubFragment) this.target;
        ChequePictureSharedViewModel chequePictureViewModel = chequeHubFragment.getChequePictureViewModel();
        Uri uri = (Uri) obj;
        // A null result means the picker closed without a selection. Only a non-null URI stores
        // the picture and its byte encoding, then navigates to the preview.
        if (uri != null) {
            chequePictureViewModel.setChequePicture(uri);
            // The URI and its byte-array form are both stored on the shared view model before
            // navigation starts.
            chequePictureViewModel.setEncodedBitmapCheque(chequeHubFragment.uriToByteArray(uri));
            ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_chequeHubFragment_to_chequePicturePreviewFragment);
            FragmentChequeHubBinding fragmentChequeHubBinding = chequeHubFragment.getBinding();
            // Without a binding, navigation is skipped, but the picture stays stored and the
            // selection is still logged.
            if (fragmentChequeHubBinding != null) {
                ConstraintLayout root = fragmentChequeHubBinding.rootView;
                Navigation.findNavController(root).navigate(actionOnlyNavDirections);
            }
            Log.d("PhotoPicker", "Selected URI: " + uri);
            return;
        }
        Log.d("PhotoPicker", "No media selected");
    }

    @Override // app.net.CompleterHolder
    public void onDismiss() {
        // Hides the result snackbar and shows the toolbar again. Each binding lookup is
        // null-checked, so the ViewUtils2 hide and show calls receive null when the binding is
        // gone.
        BaseFragment newHomeFragment = (NewHomeFragment) this.target;
        FragmentNewhomeBinding binding = (FragmentNewhomeBinding) newHomeFragment.getBinding();
        View view = null;
        ViewUtils2.hide(binding != null ? binding.snackBarResult : null);
        FragmentNewhomeBinding binding2 = (FragmentNewhomeBinding) newHomeFragment.getBinding();
        if (binding2 != null) {
            view = binding2.constraintToolbar;
        }
        ViewUtils2.show(view);
    }

    @Override // ListenerSet.Event
    public void invoke(Object obj) {
        // Sends the held DeviceInfo to each listener the ListenerSet iterates over.
        DeviceInfo deviceInfo = (DeviceInfo) this.target;
        ((Player.Listener) obj).onDeviceInfoChanged(deviceInfo);
    }
}
