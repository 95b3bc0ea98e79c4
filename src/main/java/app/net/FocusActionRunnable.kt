package app.net

import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.ui.util.ViewUtils2
import com.norvivel.tara.appUtilities.util.ui.components.CommonSpinnerLoading
import com.norvivel.tara.features.auth.flName.FLNameFragment
import com.norvivel.tara.features.cashIn.KycCashInNationalCodeFragment
import org.maplibre.android.snapshotter.MapSnapshotter

/**
 * Runs one of several deferred UI actions on [payload], chosen by [tag].
 */
class FocusActionRunnable(val payload: Any, val tag: Int) : Runnable {

    constructor(snapshotter: MapSnapshotter, name: String) : this(snapshotter, 7)

    /**
     * Tags outside 0..6, including the 7 set by the secondary constructor, take the else branch
     * and need a MapSnapshotter payload.
     */
    override fun run() {
        when (tag) {
            // Only the type check is left of this action.
            0 -> payload as CommonSpinnerLoading

            // Needs binding to be non-null when this runs; the field gets focus before the
            // keyboard is shown.
            1 -> (payload as KycCashInNationalCodeFragment).apply {
                binding!!.etNationalCode.requestFocus()
                ViewUtils2.showKeyboard(this)
            }

            // CameraX's own deferred steps (its internal lambdas); only the type checks are left.
            2 -> payload as CallbackToFutureAdapter.Completer<*>
            3 -> payload as SurfaceProcessorNode
            4 -> payload as BufferedAudioStream
            5 -> payload as EncoderImpl
            // Needs binding to be non-null when this runs, or it throws.
            6 -> (payload as FLNameFragment).apply {
                binding!!.etFirstName.requestFocus()
                ViewUtils2.showKeyboard(this)
            }

            // Only the type check is left of this action.
            else -> payload as MapSnapshotter
        }
    }
}
