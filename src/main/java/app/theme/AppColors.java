/*
 * Builds the theme's color constants once, in the static initializer, as packed Compose color
 * longs.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {
    public static final long primary;
    public static final long secondary;
    public static final long accent;
    public static final long surface;
    public static final long onPrimary;
    public static final long onSecondary;

    static {
        // secondary and onSecondary are computed into locals here and copied into their fields
        // below; each final field is written exactly once.
        long secondaryColor = ColorKt.Color(4279509949L);
        // Palette entries that are built but not kept.
        ColorKt.Color(4278322199L);
        long onSecondaryColor = ColorKt.Color(4290973220L);
        primary = ColorKt.Color(4282071867L);
        ColorKt.Color(4294374904L);
        ColorKt.Color(4294967295L);
        secondary = secondaryColor;
        accent = ColorKt.Color(4284243314L);
        // surface and onPrimary are built from the same argument, so they hold equal values.
        surface = ColorKt.Color(4294967295L);
        onPrimary = ColorKt.Color(4294967295L);
        onSecondary = onSecondaryColor;
    }
}
