package androidx.compose.foundation.text.input.internal;

import android.content.Context;
import android.view.PointerIcon;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class k {
    public static PointerIcon c(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static void f(LinearProgressIndicator linearProgressIndicator, int i) {
        // Passing true animates the bar to the new progress instead of jumping there.
        linearProgressIndicator.setProgress(i, true);
    }
}
