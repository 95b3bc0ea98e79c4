/*
 * Contract for obtaining bitmaps by width, height and config, handing them back through release,
 * and freeing pool memory fully or by trim level.
 */
package app.pool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {

    @NonNull
    public Bitmap getBitmap(int width, int height, Bitmap.Config config);

    @NonNull
    public abstract Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void clearMemory();

    void release(Bitmap bitmap);

    void trimMemory(int level);
}
