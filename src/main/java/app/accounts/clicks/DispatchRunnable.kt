package app.accounts.clicks

import androidx.camera.core.SurfaceOutput
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.encoder.EncoderImpl
import app.ui.util.ViewUtils2
import com.journeyapps.barcodescanner.CaptureManager
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.features.creditSharing.AddAccountBottomSheet
import com.norvivel.tara.features.loan.b2c.info.LoanFatherNameFragment
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import com.norvivel.tara.features.webView.BrowserBottomSheet

// Runs one of several deferred actions, chosen by tag, on the given target.
class DispatchRunnable(
    val manager: Any,
    val tag: Int,
) : Runnable {

    override fun run() {
        when (tag) {
            // Focus is requested before the keyboard opens on the same field. A null binding
            // throws here.
            0 -> {
                val fragment = manager as AddAccountBottomSheet
                fragment.binding!!.contactsInput.etInput.requestFocus()
                ViewUtils2.showKeyboard(fragment.binding!!.contactsInput.etInput)
            }
            1 -> {
                // A null binding only skips the focus request; the keyboard is still shown.
                val fragment = manager as LoanFatherNameFragment
                fragment.binding?.etFatherName?.requestFocus()
                ViewUtils2.showKeyboardFor(fragment as BaseFragment<*, *>)
            }
            // Tags 2, 4 and 6 to 10 and the last branch are library runnables (ExoPlayer, CameraX,
            // zxing) on shrunk or private members; the libraries run their own. Only the casts to
            // classes that stand are left.
            2 -> Unit
            3 -> {
                val sheet = manager as CreditTransferBottomSheet
                // This only focuses the field; no keyboard call is made here.
                sheet.binding!!.etAmount.requestFocus()
            }
            4 -> manager as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>
            5 -> {
                val input = manager as SurfaceOutput
                input.close()
            }
            6 -> manager as DualSurfaceProcessor
            7 -> manager as AudioStream.AudioStreamCallback
            8 -> manager as EncoderImpl
            9 -> Unit
            10 -> manager as CaptureManager
            11 -> {
                val sheet = manager as BrowserBottomSheet
                // Stops parent views from intercepting touch events, so the web view keeps its
                // gestures.
                sheet.binding!!.webView.requestDisallowInterceptTouchEvent(true)
            }
            else -> Unit
        }
    }
}
