/*
 * Passes one flag to a static layout builder, deciding whether fallback fonts' line spacing is
 * used; noop does nothing.
 */
package app.image;

import android.text.StaticLayout;

public final class StaticLayoutCompat {
    public static void noop() {
    }

    public static void useLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean enabled) {
        builder.setUseLineSpacingFromFallbacks(enabled);
    }
}
