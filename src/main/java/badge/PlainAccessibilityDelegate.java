/*
 * Wraps a view's existing View.AccessibilityDelegate, keeping its node setup but clearing any
 * content description.
 */
package badge;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class PlainAccessibilityDelegate extends AccessibilityDelegateCompat {
    public PlainAccessibilityDelegate(View.AccessibilityDelegate originalDelegate) {
        super(originalDelegate);
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // A null description removes whatever the wrapped delegate or view had set.
        info.setContentDescription(null);
    }
}
