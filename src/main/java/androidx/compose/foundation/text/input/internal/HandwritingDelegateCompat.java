/*
 * Marks an edit text as a handwriting delegate by setting the platform flag to true.
 */
package androidx.compose.foundation.text.input.internal;

import android.widget.EditText;

public final class HandwritingDelegateCompat {
    public static void setHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
