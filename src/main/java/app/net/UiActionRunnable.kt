package app.net

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.widget.ContentLoadingProgressBar
import app.ui.util.ViewUtils2
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsMainSearchView
import com.norvivel.tara.features.giftCard.activation.myself.ActivationGiftCodeMyselfFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryFullNameFragment
import com.norvivel.tara.features.rating.SurveyRatingFragment
import im.crisp.client.internal.v.b.b_2

/**
 * Runs one of several deferred UI actions on [payload], chosen by [tag].
 */
class UiActionRunnable(val payload: Any, val tag: Int) : Runnable {
    /**
     * Each tag casts payload to a different type, so a payload that does not match its tag throws
     * ClassCastException when run.
     */
    override fun run() {
        when (tag) {
            0 -> {
                val self = payload as AcceptorsMainSearchView
                self.applyQuery()
            }

            // If binding is null the page change is skipped; otherwise it moves to page 1 with
            // smooth scrolling.
            1 -> (payload as SurveyRatingFragment)
                .binding
                ?.viewPager
                ?.setCurrentItem(1, true)

            2 -> (payload as BankInquiryFullNameFragment).apply {
                binding?.etFirstName?.requestFocus()
                ViewUtils2.showKeyboard(this)
            }

            // Needs binding to be non-null when this runs, or it throws.
            3 -> (payload as ActivationGiftCodeMyselfFragment).binding!!.apply {
                etNationalCode.requestFocus()
            }

            // CameraX's and androidx core's own deferred steps (private lambdas); only the type checks are left.
            4 -> payload as ProcessCameraProvider
            5 -> payload as ContentLoadingProgressBar
            6 -> (payload as b_2).a()
            // ExoPlayer's preacquired DRM session reference: release() runs this same once-only step
            // (release the session, drop the reference) on the manager's playback thread.
            else -> (payload as DrmSessionManager.DrmSessionReference).release()
        }
    }
}
