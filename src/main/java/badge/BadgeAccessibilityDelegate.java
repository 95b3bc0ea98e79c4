/*
 * Accessibility delegate that copies the BadgeDrawable's current content description onto the host
 * view's node.
 */
package badge;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.badge.BadgeDrawable;

public final class BadgeAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BadgeDrawable badgeDrawable;

    public BadgeAccessibilityDelegate(BadgeDrawable badgeDrawable) {
        this.badgeDrawable = badgeDrawable;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The description is read each time a node is initialized, so badge changes are picked up
        // the next time the node is built.
        info.setContentDescription(this.badgeDrawable.getContentDescription());
    }
}
