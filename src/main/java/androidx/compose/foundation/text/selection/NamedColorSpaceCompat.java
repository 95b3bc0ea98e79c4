/*
 * Returns the enum ordinal of Android's NTSC 1953 named color space.
 */
package androidx.compose.foundation.text.selection;

import android.graphics.ColorSpace;

public final class NamedColorSpaceCompat {
    public static int ntsc1953Ordinal() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }
}
