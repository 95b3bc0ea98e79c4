/*
 * Runnable that defers one of two jobs: kind 0 hands a runnable and a latch to Threads.a, and
 * every other kind swaps a new SurfaceTexture into a spherical GL view. The swap wraps the texture
 * in a new Surface, stores both on the view and announces the new surface to each registered
 * listener.
 */
package androidx.camera.core.impl.utils;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.util.concurrent.CountDownLatch;

public final class SurfaceTextureRunnable implements Runnable {
    public final int kind;
    public final Object view;
    public final Object texture;

    public SurfaceTextureRunnable(final int kind, final Object view, final Object texture) {
        this.kind = kind;
        this.view = view;
        this.texture = texture;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Threads.a((Runnable) this.view, (CountDownLatch) this.texture);
                break;
            default:
                final SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.view;
                // The old texture and surface are captured before the fields are overwritten,
                // because these locals are the only references left to release them afterwards.
                final SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.surfaceTexture;
                final Surface oldSurface = sphericalGLSurfaceView.surface;
                // A fresh Surface is built on each swap, so listeners always receive a surface
                // backed by the texture passed in.
                final Surface surface = new Surface((SurfaceTexture) this.texture);
                sphericalGLSurfaceView.surfaceTexture = (SurfaceTexture) this.texture;
                sphericalGLSurfaceView.surface = surface;
                for (final SphericalGLSurfaceView.VideoSurfaceListener listener : sphericalGLSurfaceView.videoSurfaceListeners) {
                    listener.j(surface);
                }
                // The previous texture and surface are released after the listeners got the new one.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                // Either old value may be null, so each release is guarded on its own.
                if (oldSurface != null) {
                    oldSurface.release();
                    break;
                }
                break;
        }
    }
}
