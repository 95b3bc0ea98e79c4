package app.camera.capture

import android.os.HandlerThread
import android.util.Log
import androidx.activity.FullyDrawnReporter
import androidx.appcompat.widget.Toolbar
import androidx.camera.video.internal.audio.BufferedAudioStream
import com.norvivel.tara.features.chatbot.ChatBotFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegistrationTutorialVideoBottomSheet
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryPostalCodeFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import app.ui.util.ViewUtils2

// Each value of type expects a different kind of target object
class DispatchRunnable(
    val fragment: Any,
    val type: Int
) : Runnable {
    /**
     * Each type casts fragment to a different class, so a mismatched pair throws
     * ClassCastException.
     */
    override fun run() {
        when (type) {
            // Stops the parent views from intercepting this gesture, which lets the WebView keep
            // scrolling.
            0 -> {
                (fragment as ChequeRegistrationTutorialVideoBottomSheet).binding!!.webView.requestDisallowInterceptTouchEvent(
                    true
                )
            }
            // Type 1 always throws NullPointerException when run.
            1 -> throw NullPointerException()
            2 -> {
                (fragment as ChatBotFragment).binding?.webView?.requestDisallowInterceptTouchEvent(
                    true
                )
            }
            // The task executes on whichever thread runs this runnable.
            3 -> {
                fragment.javaClass.getMethod("execute").invoke(fragment)
            }
            4 -> {
                (fragment as BankInquiryPostalCodeFragment).run {
                    // Focus is set first so the keyboard that opens targets the postal code field.
                    binding?.etPostalCode?.requestFocus()
                    ViewUtils2.showKeyboard(this)
                }
            }
            // quit ends the looper and drops any messages still pending.
            5 -> {
                (fragment as HandlerThread).quit()
            }
            // Types 6, 7, 9 and 10 are the libraries' own runnables (manifest reload, fully-drawn
            // report, audio buffer, barcode inactivity); the libraries post their own, so only
            // the target is checked here.
            // ExoPlayer's SmoothStreaming source is not among the app's dependencies.
            6 -> Unit
            7 -> {
                fragment as FullyDrawnReporter
            }
            8 -> {
                (fragment as Toolbar).invalidateMenu()
            }
            9 -> {
                fragment as BufferedAudioStream
            }
            10 -> {
                Log.d("a", "Finishing due to inactivity")
            }
            else -> {
                (fragment as NearestMapFragment).also {
                    it.updateVisibleRegion()
                    it.refreshResults()
                }
            }
        }
    }
}
