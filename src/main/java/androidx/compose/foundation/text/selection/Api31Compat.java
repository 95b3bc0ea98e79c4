/*
 * Thin static wrappers that call Android API 31 builder setters directly; the selection-request
 * wrapper always passes true, so it can only switch text classification on.
 */
package androidx.compose.foundation.text.selection;

import android.media.metrics.TrackChangeEvent;
import android.view.textclassifier.TextSelection;

public final class Api31Compat {

    public static void setIncludeTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }
    public static void d() {
    }
}
