/*
 * Static helpers over platform types: component 0's maximum in an RGB color space, the
 * PRO_PHOTO_RGB enum position, the SRGB color space itself, a typeface builder reading a file, and
 * a notification timeout in milliseconds.
 */
package app.image;

import android.app.Notification;
import android.graphics.ColorSpace;
import android.graphics.Typeface;

import java.io.File;

public final class MiscBuilderCompat {
    public static float maxRgbValue(ColorSpace.Rgb rgb) {
        return rgb.getMaxValue(0);
    }

    public static int proPhotoRgbOrdinal() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }

    public static ColorSpace srgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static Typeface.Builder typefaceBuilder(File file) {
        return new Typeface.Builder(file);
    }

    public static void applyTimeoutAfter(Notification.Builder builder, long timeoutMs) {
        builder.setTimeoutAfter(timeoutMs);
    }
}
