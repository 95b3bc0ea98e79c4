package app.pool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A {@link BitmapPool} that pools nothing: bitmaps are always newly created and
 * released ones are recycled.
 */
public class BitmapPoolAdapter implements BitmapPool {

    @Override
    @NonNull
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    @NonNull
    public final Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        // Creates a new bitmap, like getBitmap, so it never holds pixels from an earlier use.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        // Recycling frees the pixels, so a released bitmap must not be drawn or read afterwards.
        bitmap.recycle();
    }

    @Override
    public final void clearMemory() {}

    @Override
    public final void trimMemory(int level) {}

}
