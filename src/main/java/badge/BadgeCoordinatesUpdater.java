/*
 * Runnable that, when run, recomputes the badge's position from the anchor view and the optional
 * custom parent frame.
 */
package badge;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

/**
 * Holds all three references until run, so it can be queued and executed later, for example after
 * layout.
 */
public final class BadgeCoordinatesUpdater implements Runnable {
    public final View anchorView;
    public final BadgeDrawable badgeDrawable;
    public final FrameLayout customBadgeParent;

    public BadgeCoordinatesUpdater(BadgeDrawable badgeDrawable, View anchorView, FrameLayout customBadgeParent) {
        this.badgeDrawable = badgeDrawable;
        this.anchorView = anchorView;
        this.customBadgeParent = customBadgeParent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.badgeDrawable.updateBadgeCoordinates(this.anchorView, this.customBadgeParent);
    }
}
