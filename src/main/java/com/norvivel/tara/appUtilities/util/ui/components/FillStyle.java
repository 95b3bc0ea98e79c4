/*
 * A character span that switches the paint to plain fill when drawn; FontTextView spreads it over
 * all of its text.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class FillStyle extends CharacterStyle {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setStyle(Paint.Style.FILL);
    }
}
