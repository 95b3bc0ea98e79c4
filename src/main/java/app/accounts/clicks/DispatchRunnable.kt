package app.accounts.clicks

import android.content.Intent
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.camera.video.internal.encoder.EncoderImpl
import app.futures.FutureCompleter
import app.tasks.PendingCounter
import app.ui.util.ViewUtils2
import com.google.android.exoplayer2.ui.o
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
                ViewUtils2.showKeyboardFor(fragment as BaseFragment<*>)
            }
            2 -> {
                val worker = manager as com.google.android.exoplayer2.source.hls.b
                worker.j()
            }
            3 -> {
                val sheet = manager as CreditTransferBottomSheet
                // This only focuses the field; no keyboard call is made here.
                sheet.binding!!.etAmount.requestFocus()
            }
            4 -> {
                val completer = manager as FutureCompleter<*>
                DeferrableSurfaces.b(completer)
            }
            5 -> {
                val input = manager as SurfaceOutput
                input.close()
            }
            6 -> {
                val processor = manager as DualSurfaceProcessor
                DualSurfaceProcessor.d(processor)
            }
            7 -> {
                val callback = manager as AudioStream.AudioStreamCallback
                SilentAudioStream.a(callback)
            }
            8 -> {
                val encoder = manager as EncoderImpl
                EncoderImpl.h(encoder)
            }
            9 -> {
                val timeBar = manager as o
                timeBar.k()
            }
            10 -> {
                val callback = manager as CaptureManager
                // The intent marks a timeout. Result code 0 is RESULT_CANCELED, and it is set
                // before the activity closes.
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.putExtra("TIMEOUT", true)
                callback.activity.setResult(0, intent)
                callback.closeAndFinish()
            }
            11 -> {
                val sheet = manager as BrowserBottomSheet
                // Stops parent views from intercepting touch events, so the web view keeps its
                // gestures.
                sheet.binding!!.webView.requestDisallowInterceptTouchEvent(true)
            }
            else -> {
                // Any other tag counts one pending item down under the lock. Reaching exactly zero
                // completes. Going below zero fails with IllegalStateException. Nothing happens
                // once finished. Example: remaining 1 becomes 0 and completes.
                val source = manager as PendingCounter<*>
                synchronized(source.lock) {
                    if (!source.finished) {
                        source.remaining--
                        if (source.remaining <= 0L) {
                            if (source.remaining < 0) {
                                source.fail(IllegalStateException())
                            } else {
                                source.complete()
                            }
                        }
                    }
                }
            }
        }
    }
}
