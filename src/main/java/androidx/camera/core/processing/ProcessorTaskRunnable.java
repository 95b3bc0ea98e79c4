/*
 * Runnable that defers one call chosen by kind, with two untyped arguments cast in run. Kind 0
 * passes a surface request to DefaultSurfaceProcessor.l, kind 1 passes views to ViewTransition.a,
 * and the remaining kinds hand decoder counters to a renderer listener, the audio one for kind 2
 * and the video one for every other value.
 */
package androidx.camera.core.processing;

import android.view.View;

import androidx.camera.core.SurfaceRequest;
import androidx.constraintlayout.motion.widget.ViewTransition;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class ProcessorTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProcessorTaskRunnable(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) this.first, (SurfaceRequest) this.second);
                break;
            case 1:
                ViewTransition.a((ViewTransition) this.first, (View[]) this.second);
                break;
            case 2:
                final AudioRendererEventListener.EventDispatcher audioDispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                final DecoderCounters decoderCounters = (DecoderCounters) this.second;
                // Synchronizes on the counters before they are handed on.
                synchronized (decoderCounters) {
                }
                final AudioRendererEventListener audioListener = audioDispatcher.listener;
                final int sdkInt = Util.SDK_INT;
                // The audio listener receives the same counters object that was locked above, not
                // a copy.
                audioListener.l(decoderCounters);
                break;
            default:
                final VideoRendererEventListener.EventDispatcher videoDispatcher = (VideoRendererEventListener.EventDispatcher) this.first;
                final DecoderCounters videoDecoderCounters = (DecoderCounters) this.second;
                // Negative kinds also land in this branch, since only 0, 1 and 2 are matched
                // explicitly.
                final VideoRendererEventListener videoListener = videoDispatcher.listener;
                final int videoSdkInt = Util.SDK_INT;
                videoListener.p(videoDecoderCounters);
                break;
        }
    }
}
