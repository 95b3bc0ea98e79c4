/*
 * Three static helpers: component 0's minimum in an RGB color space, the SRGB enum position, and
 * the preferred color space for bitmap decoding.
 */
package app.image;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class ColorSpaceCompat {
    public static float minRgbValue(ColorSpace.Rgb rgb) {
        return rgb.getMinValue(0);
    }

    public static int srgbOrdinal() {
        return ColorSpace.Named.SRGB.ordinal();
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
