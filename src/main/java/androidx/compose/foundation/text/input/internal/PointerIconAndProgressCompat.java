/*
 * Returns the system default pointer icon for a context. It also sets a linear progress
 * indicator's progress, where the true argument asks for an animated change rather than a jump.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Context;
import android.view.PointerIcon;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class PointerIconAndProgressCompat {
    public static PointerIcon defaultPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT);
    }

    public static void setProgressAnimated(LinearProgressIndicator linearProgressIndicator, int i) {
        linearProgressIndicator.setProgress(i, true);
    }
}
