package app.net

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.widget.ContentLoadingProgressBar
import app.ui.util.ViewUtils2
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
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

            4 -> ProcessCameraProvider.b(payload as ProcessCameraProvider)
            5 -> ContentLoadingProgressBar.d(payload as ContentLoadingProgressBar)
            6 -> (payload as b_2).a()
            else -> {
                val listener = payload as DefaultDrmSessionManager.c_2
                // f stops release and removal from running twice, and it is set only after both
                // steps.
                if (!listener.f) {
                    listener.e?.release(listener.d)
                    listener.`this$0`.m.remove(listener)
                    listener.f = true
                }
            }
        }
    }
}
