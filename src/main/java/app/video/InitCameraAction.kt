/*
 * Camera setup here is only the fragment's bindCaptureUseCase call.
 */
package app.video

import com.norvivel.tara.features.videoCapture.VideoCaptureFragment

suspend fun VideoCaptureFragment.initCamera() {
    bindCaptureUseCase()
}
