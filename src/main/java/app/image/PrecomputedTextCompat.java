/*
 * Returns a new precomputed-text parameters builder seeded with the given paint, for the caller to
 * finish.
 */
package app.image;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextCompat {
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
