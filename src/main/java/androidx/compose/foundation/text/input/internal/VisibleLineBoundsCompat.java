/*
 * Adds the bounds of one visible line to a cursor anchor info builder, as four floats in the order
 * left, top, right, bottom.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.CursorAnchorInfo;

public final class VisibleLineBoundsCompat {
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
