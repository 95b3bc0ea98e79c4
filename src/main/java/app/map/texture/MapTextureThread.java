/*
 * Bridges a TextureView's surface callbacks to a separate thread. The constructor registers this
 * object as the view's SurfaceTextureListener. Each UI-thread callback then records the surface,
 * its size and its flags under lock and calls notifyAll, so any thread waiting on lock wakes and
 * reads the new state.
 */
package app.map.texture;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.util.ArrayList;

import org.maplibre.android.maps.renderer.MapRendererFactory$a;

public abstract class MapTextureThread extends Thread implements TextureView.SurfaceTextureListener {
    @NonNull
    public final MapRendererFactory$a rendererOptions;
    public boolean surfaceAvailable;
    public boolean surfaceDestroyed;
    @Nullable
    public SurfaceTexture surfaceTexture;
    public int surfaceWidth;
    public int surfaceHeight;
    public boolean sizeChanged;
    public boolean running;
    public boolean paused;
    public boolean rendered;
    /**
     * Guards the surface fields above; each callback writes them and signals waiters only while
     * holding it.
     */
    public final Object lock;
    public final ArrayList<Runnable> pendingRunnables;

    @UiThread
    public MapTextureThread(@NonNull TextureView textureView, @NonNull MapRendererFactory$a rendererOptions) {
        this.lock = new Object();
        this.pendingRunnables = new ArrayList<>();
        // The view is marked opaque exactly when rendererOptions.b is false.
        textureView.setOpaque(!rendererOptions.b);
        textureView.setSurfaceTextureListener(this);
        this.rendererOptions = rendererOptions;
    }

    @UiThread
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        synchronized (lock) {
            this.surfaceTexture = surface;
            this.surfaceWidth = width;
            this.surfaceHeight = height;
            this.surfaceAvailable = true;
            lock.notifyAll();
        }
    }

    @UiThread
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        synchronized (lock) {
            // The reference is dropped before waiters are woken, so a woken thread sees no texture
            // once the destroyed flag is set.
            this.surfaceTexture = null;
            this.surfaceDestroyed = true;
            this.surfaceAvailable = false;
            lock.notifyAll();
            // This is always true here because the flag was just set; under the TextureView
            // contract, returning true lets the view release the texture itself.
            return surfaceDestroyed;
        }
    }

    @UiThread
    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        synchronized (lock) {
            this.surfaceWidth = width;
            this.surfaceHeight = height;
            this.sizeChanged = true;
            // A size change also marks the surface available, so surfaceAvailable is true after
            // either this callback or the available one.
            this.surfaceAvailable = true;
            lock.notifyAll();
        }
    }

    @UiThread
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

}
