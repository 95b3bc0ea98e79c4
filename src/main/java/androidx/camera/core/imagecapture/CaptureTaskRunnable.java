/*
 * Runnable that packs one deferred call with two untyped arguments so the work can be posted and
 * carried out later. The kind given at construction picks the branch in run, and first and second
 * are cast there to the types that branch expects, so a mismatched pair fails with
 * ClassCastException only when run executes. Kinds 0 to 2 are matched explicitly, and every other
 * value, negative ones included, takes the decoder-released branch.
 */
package androidx.camera.core.imagecapture;

import android.hardware.Camera;

import androidx.camera.core.ImageCapture;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.journeyapps.barcodescanner.camera.b;

import preview.PreviewFrameCallback;

import scanner.ScannerCamera;

import java.util.ArrayList;

public final class CaptureTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CaptureTaskRunnable(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TakePictureRequest.b((TakePictureRequest) this.first, (ImageCapture.OutputFileResults) this.second);
                break;
            case 1:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.first, (ArrayList) this.second);
                break;
            case 2:
                final ScannerCamera scannerCamera = (ScannerCamera) this.first;
                final PreviewFrameCallback previewFrameCallback = (PreviewFrameCallback) this.second;
                final b cameraManager = scannerCamera.cameraManager;
                final Camera camera = cameraManager.a;
                // A frame is only requested when the manager holds a camera and its e flag is set;
                // otherwise the frame callback is dropped without ever being called.
                if (camera != null && cameraManager.e) {
                    // The manager's single callback object held in l is pointed at the new frame
                    // callback before registration, so a later request replaces the target of an
                    // earlier one.
                    final b.a_2 previewCallback = cameraManager.l;
                    previewCallback.a = previewFrameCallback;
                    // setOneShotPreviewCallback delivers at most one preview frame, so each run
                    // asks for a single frame.
                    camera.setOneShotPreviewCallback(previewCallback);
                    break;
                }
                break;
            default:
                final VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.first;
                final String decoderName = (String) this.second;
                final VideoRendererEventListener listener = dispatcher.listener;
                final int sdkInt = Util.SDK_INT;
                listener.onVideoDecoderReleased(decoderName);
                break;
        }
    }
}
