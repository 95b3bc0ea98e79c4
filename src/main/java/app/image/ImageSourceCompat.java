package app.image;

import android.graphics.ImageDecoder;

public final class ImageSourceCompat {
    /**
     * Throws ClassCastException for any obj that is not an ImageDecoder.Source; null passes.
     */
    public static void asImageSource(Object obj) {
        // Only casts; the result is not used.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}
