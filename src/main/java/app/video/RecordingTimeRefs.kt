/*
 * Holds a VideoCaptureFragment together with two nullable mutable long holders.
 */
package app.video

import com.norvivel.tara.features.videoCapture.VideoCaptureFragment
import kotlin.jvm.internal.Ref

class RecordingTimeRefs(
    val fragment: VideoCaptureFragment,
    val durationRef: Ref.LongRef?,
    val secondsRef: Ref.LongRef?
)
