/*
 * Wraps a view's existing View.AccessibilityDelegate and replaces only the content description,
 * setting it to the BadgeDrawable's current one.
 */
package badge;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.badge.BadgeDrawable;

public final class BadgeContentDescriptionDelegate extends AccessibilityDelegateCompat {
    public final BadgeDrawable badgeDrawable;

    public BadgeContentDescriptionDelegate(View.AccessibilityDelegate originalDelegate, BadgeDrawable badgeDrawable) {
        // Passing the original delegate up keeps its node setup, which runs through the super call
        // before the description is overwritten.
        super(originalDelegate);
        this.badgeDrawable = badgeDrawable;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(this.badgeDrawable.getContentDescription());
    }
}
