package app.ui.callbacks3

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.lifecycle.DispatchQueue
import com.google.android.exoplayer2.audio.a_2
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import org.maplibre.android.offline.OfflineManager

/**
 * Runnable chosen by kind, with target and argument cast per kind. Kind 0 applies a search text
 * change.
 */
class DeferredAction(
    private val kind: Int,
    private val target: Any,
    private val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as AcceptorProductSearchFragment).run {
                val newText = argument as String?
                // Ignore input until the debounce interval has passed
                if (SystemClock.uptimeMillis() >= lastTimestamp + debounceMillis) {
                    // Null text shows the initial state and is then handled as an empty string.
                    if (newText == null) showState("initial")
                    // Text changes are dropped while a search is running.
                    if (!viewModel.searching) {
                        val trimmedText = newText.orEmpty().trim { it <= ' ' }
                        if (trimmedText != lastQuery) {
                            // Trimmed text shorter than two characters clears lastQuery only once.
                            // filterApplied blocks repeats until a longer query arrives. Example:
                            // "a " trims to "a", length 1.
                            if (trimmedText.length >= 2) {
                                filterApplied = false
                                lastQuery = trimmedText
                            } else if (!filterApplied) {
                                filterApplied = true
                                lastQuery = null
                            }
                        }
                    }
                }
            }
            1 -> TakePictureRequest.d(target as TakePictureRequest, argument as Bitmap)
            2 -> DispatchQueue.a(target as DispatchQueue, argument as Runnable)
            3 -> (target as a_2.a_3).run {
                val deviceId = argument as String
                b.c(deviceId)
            }
            else -> (target as OfflineManager).run {
                a.deactivate()
                (argument as OfflineManager.FileSourceCallback?).let { it?.onSuccess() }
            }
        }
    }
}
