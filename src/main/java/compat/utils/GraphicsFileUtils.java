/*
 * Static one-line forwarders to Android graphics and NIO file calls, kept in one place so callers
 * need not reference those APIs directly.
 */
package compat.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorSpace;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class GraphicsFileUtils {
    public static int linearSrgbOrdinal() {
        // An enum ordinal depends on the platform's declaration order of ColorSpace.Named, so it
        // is not a stable identifier across platform releases.
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static float getAlpha(Color color) {
        // For RGB colour models the alpha is the component after the three colour channels, at
        // index 3.
        return color.getComponent(3);
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // Passing no DisplayMetrics leaves the bitmap at the default density.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static void createSymlink(Path path, Path path2, FileAttribute[] fileAttributeArr) throws IOException {
        Files.createSymbolicLink(path, path2, fileAttributeArr);
    }

    public static void doNothing() {
    }
}
