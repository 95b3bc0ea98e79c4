package app.ui.callbacks3

import android.os.SystemClock
import androidx.camera.core.imagecapture.TakePictureRequest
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
                if (SystemClock.uptimeMillis() >= lastTimestamp + debounceDelay) {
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
            // CameraX's, lifecycle's, ExoPlayer's and MapLibre's own runnables: library-internal, on
            // private members, nothing of the app creates them; only the casts (lifecycle's
            // DispatchQueue is internal and ExoPlayer's class stands under a shrunk name).
            1 -> target as TakePictureRequest
            2, 3 -> Unit
            else -> target as OfflineManager
        }
    }
}
