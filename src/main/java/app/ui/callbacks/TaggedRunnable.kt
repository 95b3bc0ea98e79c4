/*
 * Runs one deferred UI or library step on a stored target chosen by a fixed kind. The steps
 * include re-enabling a shake detector, refreshing a search view's query, focusing an input and
 * showing the keyboard, resetting a pager, and expanding a bottom sheet. The target is held as Any
 * and cast only when run executes, so it must match the kind given at construction. Any kind
 * outside 0 to 10 takes the bottom-sheet branch, where state 3 is
 * BottomSheetBehavior.STATE_EXPANDED.
 */
package app.ui.callbacks

import android.widget.FrameLayout
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.core.widget.ContentLoadingProgressBar
import app.ui.util.ViewUtils2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norvivel.tara.appUtilities.util.ui.ShakeDetectorK
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView
import com.norvivel.tara.features.loan.b2c.info.LoanUserIdNumberFragment
import com.norvivel.tara.features.loan.termsConditions.LoanTermsConditionBottomSheet
import com.norvivel.tara.features.rating.SurveyRatingFragment
import im.crisp.client.internal.f.a_2

/**
 * Tag-dispatched [Runnable].
 *
 * The [kind] tag selects which callback body to run when [run] is invoked.
 */
class TaggedRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val detector = target as ShakeDetectorK
                detector.listening = true
            }
            1 -> {
                val searchView = target as AcceptorsSearchView
                AcceptorsSearchView.STATE_CLOSED
                searchView.notifyQueryChanged()
            }
            2 -> {
                val fragment = target as LoanUserIdNumberFragment
                val binding = fragment.binding
                // If the binding is already gone, the focus request is skipped but the keyboard is
                // still shown.
                binding?.etUserIdNumber?.requestFocus()
                ViewUtils2.showKeyboard(fragment)
            }
            3 -> {
                val fragment = target as SurveyRatingFragment
                val binding = fragment.binding
                // When the fragment's binding is null, the run does nothing.
                if (binding != null) {
                    binding.viewPager.setCurrentItem(0)
                }
            }
            // ExoPlayer RTSP's own step (exoplayer-rtsp is not used by the app); nothing is left of it.
            4 -> Unit
            5 -> {
                val bottomSheet = target as LoanTermsConditionBottomSheet
                val binding = bottomSheet.binding
                // The !! throws NullPointerException if the binding has been cleared by the time
                // this runs.
                binding!!.webViewTermsConditions.requestDisallowInterceptTouchEvent(true)
            }
            // Hands control back to the camera state registry's listener.
            6 -> (target as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
            // CameraX's and androidx core's own deferred steps (private lambdas); only the type checks are left.
            7 -> target as EncoderImpl
            8 -> (target as EncoderCallback).onEncodeStop()
            9 -> target as ContentLoadingProgressBar
            // The target must be an a_2, and it is passed to a_2.d.
            10 -> a_2.d(target as a_2)
            else -> BottomSheetBehavior.from(target as FrameLayout).setState(3)
        }
    }
}
