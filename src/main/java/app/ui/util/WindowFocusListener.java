/*
 * One-time window-focus listener: when the window gains focus and the given view already has
 * focus, it posts a ViewPostAction for that view, then unregisters itself.
 */
package app.ui.util;

import android.view.View;
import android.view.ViewTreeObserver;

import views.ViewPostAction;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;

    public WindowFocusListener(View view) {
        this.view = view;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            View view = this.view;
            if (view.isFocused()) {
                // Posting runs the action on a later turn of the UI thread's message queue instead
                // of inside this focus callback.
                view.post(new ViewPostAction(view, 1));
            }
            // Only needed once, after the window first gains focus
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
