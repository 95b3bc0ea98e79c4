/*
 * Runnable carrying one deferred call and three untyped arguments, with kind choosing the call in
 * run and each argument cast there to what that branch needs. Kinds 0 to 2 forward to static
 * helpers on a surface processor node, a buffered audio stream and a session manager; kind 3
 * merges offline regions from a file, and every other kind reports a failed region deletion. The
 * constructor takes its arguments as first, second, kind, third.
 */
package androidx.camera.core.processing;

import android.content.Context;

import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable(final Object first, final Object second, final int kind, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.first, (SurfaceEdge) this.second, (Map.Entry) this.third);
                break;
            case 1:
                BufferedAudioStream.e((BufferedAudioStream) this.first, (AudioStream.AudioStreamCallback) this.second, (Executor) this.third);
                break;
            case 2:
                SessionManager.a((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                break;
            case 3:
                final OfflineManager offlineManager = (OfflineManager) this.first;
                final File file = (File) this.second;
                final OfflineManager.MergeOfflineRegionsCallback mergeOfflineRegionsCallback = (OfflineManager.MergeOfflineRegionsCallback) this.third;
                final OfflineManager.Companion companion = OfflineManager.Companion;
                offlineManager.a(file, mergeOfflineRegionsCallback, true);
                break;
            default:
                final OfflineRegion offlineRegion = (OfflineRegion) this.first;
                final OfflineRegion.OfflineRegionDeleteCallback offlineRegionDeleteCallback = (OfflineRegion.OfflineRegionDeleteCallback) this.second;
                final String s = (String) this.third;
                // Before the error reaches the callback, the region's d flag is cleared and its
                // file source deactivated, so the callback sees the region already in that state.
                offlineRegion.d = false;
                offlineRegion.fileSource.deactivate();
                // The message string comes from third and is passed through unchanged.
                offlineRegionDeleteCallback.onError(s);
                break;
        }
    }
}
