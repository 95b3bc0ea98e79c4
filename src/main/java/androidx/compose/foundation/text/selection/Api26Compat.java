package androidx.compose.foundation.text.selection;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.view.View;

/**
 * Every call here needs API 26 or higher. Callers must check the SDK level before invoking.
 */
public final class Api26Compat {

    /**
     * Wrapper around {@link StaticLayout.Builder#setJustificationMode(int)}
     *
     * @param builder The builder to configure.
     * @param mode The text justification mode.
     */
    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        // Removes the rectangle from the drawable area, not limiting drawing to it.
        canvas.clipOutRect(rect);
    }

    public static void setImportantForAutofill(View view) {
        // Marks the view as relevant to autofill.
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
