/*
 * Counts down from the given milliseconds in one-second ticks; when it ends, or on a tick where
 * the bound progress bar reads exactly 15, it hides the delete button and cancels the fragment's
 * current countdown.
 */
package com.norvivel.tara.features.videoCapture

import android.os.CountDownTimer
import com.norvivel.tara.databinding.FragmentCaptureVideoBinding
import app.ui.util.hide

class RecordingTimer(
    private val binding: FragmentCaptureVideoBinding,
    private val fragment: VideoCaptureFragment,
    futureTicks: Long
) : CountDownTimer(futureTicks, 1000) {

    override fun onFinish() {
        binding.deleteButton.hide()
        fragment.cdt?.cancel()
    }

    override fun onTick(tick: Long) {
        // An exact float match, reached once the FINALIZED state's animation has brought the bar
        // to 15.
        if (binding.progress.progress == 15f) {
            binding.deleteButton.hide()
            fragment.cdt?.cancel()
        }
    }
}
