/*
 * One Runnable shared by many callers. The constructor stores a target and an id, and run casts
 * the target to the type that id selects. Ids 0 to 11 have their own cases, and any other id
 * reaches the default, which treats the target as a GoldCalculatorFragment, so the id and the
 * target's type must agree or run throws a ClassCastException. The cases that act resume shake
 * listening, move a pager, show a keyboard, report that a camera can open, stop touch interception
 * on a web view, release a DRM session or end an input update.
 */
package app.ui.callbacks;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.paging.LivePagedList;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.norvivel.tara.appUtilities.util.ui.ShakeDetector;
import com.norvivel.tara.appUtilities.util.ui.components.pinView.PinView;
import com.norvivel.tara.databinding.FragmentBrowserBinding;
import com.norvivel.tara.databinding.FragmentSurveyRatingBinding;
import com.norvivel.tara.databinding.FragmentUserScoringOtpBinding;
import com.norvivel.tara.features.rating.SurveyRatingFragment;
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment;
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment;
import com.norvivel.tara.features.webView.redesigned.BrowserFragment;

import app.ui.util.ViewUtils2;

import java.util.Iterator;

public final class RunnableDispatcher implements Runnable {
    /**
     * Object run acts on; its runtime type must match what the id's case casts it to.
     */
    public final Object target;
    public final int id;

    public RunnableDispatcher(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ((ShakeDetector) this.target).setListening(true);
                return;
            case 1:
                SurveyRatingFragment surveyRatingFragment = (SurveyRatingFragment) this.target;
                FragmentSurveyRatingBinding binding = surveyRatingFragment.getBinding();
                ViewPager2 viewPager2 = binding != null ? binding.viewPager : null;
                if (viewPager2 != null) {
                    // Index 1 is the pager's second page; with no binding or pager the step is
                    // skipped.
                    viewPager2.setCurrentItem(1);
                    return;
                }
                return;
            case 2:
                ScoringOtpFragment scoringOtpFragment = (ScoringOtpFragment) this.target;
                FragmentUserScoringOtpBinding fragmentUserScoringOtpBinding = scoringOtpFragment.getBinding();
                PinView pinView = fragmentUserScoringOtpBinding != null ? fragmentUserScoringOtpBinding.pinView : null;
                if (pinView != null) {
                    // The keyboard opens only if the binding and the PIN view still exist.
                    ViewUtils2.showKeyboard(pinView);
                }
                return;
            case 3:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
            // Cases 4 to 8 and 10 were the libraries' own posted steps on their private members
            // (CameraX, Compose's view holder, core, paging, ExoPlayer's spherical view); the
            // libraries run their own. Only the casts are left.
            case 4:
                BufferedAudioStream bufferedAudioStream = (BufferedAudioStream) this.target;
                return;
            case 5:
                EncoderImpl encoder = (EncoderImpl) this.target;
                return;
            case 6:
                // Here target is a function, not a view.
                kotlin.jvm.functions.Function0<?> function = (kotlin.jvm.functions.Function0<?>) this.target;
                return;
            case 7:
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.target;
                return;
            case 8:
                LivePagedList<?, ?> livePagedList = (LivePagedList<?, ?>) this.target;
                return;
            case 9:
                BrowserFragment browserFragment = (BrowserFragment) this.target;
                FragmentBrowserBinding browserBinding = browserFragment.getBinding();
                ViewGroup viewGroup = browserBinding != null ? browserBinding.webView : null;
                if (viewGroup != null) {
                    // True stops the web view and its ancestors from intercepting touches, and
                    // Android clears the flag again at the next down event.
                    viewGroup.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            case 10:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                return;
            case 11:
                ((DrmSession) this.target).release(null);
                return;
            default:
                ((GoldCalculatorFragment) this.target).setUpdatingInputs(false);
                return;
        }
    }
}
