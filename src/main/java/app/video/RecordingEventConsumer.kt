/*
 * Handles video recording events for VideoCaptureFragment. Non-status events update the fragment's
 * recording and UI state, and every event but Finalize moves the progress ring. A Finalize event
 * launches a coroutine that stores the output Uri. At 15 whole seconds the recording is stopped
 * and the fragment's reference to it is cleared.
 */
package app.video

import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.norvivel.tara.features.videoCapture.VideoCaptureFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecordingEventConsumer(val fragment: VideoCaptureFragment) :
    Consumer<VideoRecordEvent> {

    override fun accept(event: VideoRecordEvent) {
        // Status events are periodic progress updates, so recordingState keeps the last lifecycle
        // event.
        if (event !is VideoRecordEvent.Status) {
            fragment.recordingState = event
        }

        if (event is VideoRecordEvent.Finalize) {
            fragment.lifecycleScope.launch(block = finalizeRecording(fragment, event))
        }
        if (event !is VideoRecordEvent.Status) {
            if (event is VideoRecordEvent.Start) {
                fragment.updateUiState(VideoCaptureFragment.UiState.RECORDING)
            } else if (event is VideoRecordEvent.Finalize) {
                fragment.updateUiState(VideoCaptureFragment.UiState.FINALIZED)
            }
        }

        val stats = event.recordingStats
        val recordingState = event

        // Recorded time in whole seconds, shown on the progress ring
        val progress = TimeUnit.NANOSECONDS.toSeconds(stats.recordedDurationNanos)

        // On Finalize the ring stays where the previous event left it.
        if (recordingState !is VideoRecordEvent.Finalize) {
            fragment.binding?.progress?.setProgressWithAnimation(progress.toFloat())
        }

        // The recording stops by itself once 15 seconds are reached
        if (progress.toInt() == 15) {
            val recording = fragment.currentRecording
            if (recording != null) {
                recording.stop()
                fragment.currentRecording = null
            }
        }
    }
}

/** A finished recording's work: the screen keeps the recorded file's Uri for its preview and upload. */
private fun finalizeRecording(fragment: VideoCaptureFragment, event: VideoRecordEvent.Finalize): suspend CoroutineScope.() -> Unit =
    { fragment.videoUri = event.outputResults.outputUri }
