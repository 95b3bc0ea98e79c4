package app.camera.capture;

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
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.ActionOnlyNavDirections;

import app.navigation.NavigationHelper;
import app.search.callbacks.DeferredTask;
import app.ui.util.ViewUtils2;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.norvivel.tara.appUtilities.base.BaseFragment;
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView;
import com.norvivel.tara.databinding.FragmentChequeHubBinding;
import com.norvivel.tara.databinding.FragmentNewhomeBinding;
import com.norvivel.tara.databinding.FragmentProductSearchBinding;
import com.norvivel.tara.features.home.newDesign.NewHomeFragment;
import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubFragment;
import com.norvivel.tara.features.loan.b2c.cheque.ChequePictureSharedViewModel;
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment;

import events.Callback;
import events.CharClassifier;

import kotlin.jvm.functions.Function1;

import lazy.LazyValue;

/**
 * One adapter serves several callback interfaces. Each method casts target to a different type, so
 * an instance only works through the interface its target matches. The other methods throw
 * ClassCastException.
 */
public final class CallbackAdapter implements ActivityResultCallback, AcceptorsSearchView.OnQueryChangedListener, CameraCharacteristicsProvider, DoubleFunction, CompleterHolder, Callback.EventsObserver, Callback.Listener {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView.OnQueryChangedListener
    public void onQueryChanged(String str) {
        SearchAcceptorFragment searchAcceptorFragment = (SearchAcceptorFragment) this.target;
        // The query time is recorded even when the binding or search view is null and nothing gets
        // posted.
        searchAcceptorFragment.lastSearchTime = SystemClock.uptimeMillis();
        FragmentProductSearchBinding fragmentProductSearchBinding = searchAcceptorFragment.binding;
        if (fragmentProductSearchBinding != null) {
            AcceptorsSearchView acceptorsSearchView = fragmentProductSearchBinding.searchViewAcceptors;
            if (acceptorsSearchView != null) {
                // Nothing posted here is cancelled, so every query change schedules its own task
                // after debounceMillis.
                acceptorsSearchView.postDelayed(new DeferredTask(0, searchAcceptorFragment, str), searchAcceptorFragment.debounceMillis);
            }
        }
    }

    /**
     * obj must be a Player.Listener. It receives the target's events wrapped from the classifier.
     */
    @Override // events.Callback.EventsObserver
    public void onPlayerEventsChanged(Object obj, CharClassifier charClassifier) {
        com.google.android.exoplayer2.g_2 exoPlayer = (com.google.android.exoplayer2.g_2) this.target;
        ((Player.Listener) obj).onEvents(exoPlayer.f, new Player.Events(charClassifier));
    }

    @Override // androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
    public <T> T get(CameraCharacteristics.Key<T> key) {
        // Lookups go straight to the wrapped compat characteristics.
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        return Rgb.d((Function1) this.target, d);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ChequeHubFragment chequeHubFragment = (ChequeHubFragment) this.target;
        LazyValue lazyValue = chequeHubFragment.chequePictureViewModel;
        Uri uri = (Uri) obj;
        // A null result counts as no selection and is only logged.
        if (uri != null) {
            ((ChequePictureSharedViewModel) lazyValue.getValue()).chequePicture = uri;
            ((ChequePictureSharedViewModel) lazyValue.getValue()).encodedBitmapCheque = chequeHubFragment.uriToByteArray(uri);
            ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(2131362000);
            FragmentChequeHubBinding fragmentChequeHubBinding = chequeHubFragment.binding;
            if (fragmentChequeHubBinding != null) {
                ConstraintLayout root = fragmentChequeHubBinding.rootView;
                // The root view is passed both as the view to navigate from and alongside its
                // label string.
                NavigationHelper.navigate(root, "getRoot(...)", root, actionOnlyNavDirections);
            }
            Log.d("PhotoPicker", "Selected URI: " + uri);
            return;
        }
        Log.d("PhotoPicker", "No media selected");
    }

    @Override // app.net.CompleterHolder
    public void onDismiss() {
        BaseFragment newHomeFragment = (NewHomeFragment) this.target;
        FragmentNewhomeBinding binding = (FragmentNewhomeBinding) newHomeFragment.binding;
        View view = null;
        ViewUtils2.hide(binding != null ? binding.snackBarResult : null);
        // The binding is read again rather than reusing the first read.
        FragmentNewhomeBinding binding2 = (FragmentNewhomeBinding) newHomeFragment.binding;
        if (binding2 != null) {
            view = binding2.constraintToolbar;
        }
        ViewUtils2.show(view);
    }

    @Override // events.Callback.Listener
    public void invoke(Object obj) {
        // obj must be a Player.Listener. It is told about the target device info.
        DeviceInfo deviceInfo = (DeviceInfo) this.target;
        ((Player.Listener) obj).onDeviceInfoChanged(deviceInfo);
    }
}
