/*
 * Touch listener for a dialog's window view. It builds the content bounds, offset by the left and
 * top of the given rect, and returns false for touches inside so normal handling continues.
 * Touches outside are copied and handed to Dialog.onTouchEvent, where the dialog's outside-touch
 * handling applies.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Forwards touches that fall outside the dialog content to the dialog.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OutsideTouchListener implements View.OnTouchListener {
    @NonNull
    public final Dialog dialog;
    public final int contentLeft, contentTop, touchSlop;

    public OutsideTouchListener(
            @NonNull Dialog dialog,
            @NonNull Rect contentSize
    ) {
        this.dialog = dialog;
        this.contentLeft = contentSize.left;
        this.contentTop = contentSize.top;

        // Window touch slop in pixels, used below to place the substitute down event just beyond
        // the window edge.
        this.touchSlop = ViewConfiguration.get(dialog.getContext())
                .getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(
            @NonNull View view,
            @NonNull MotionEvent event
    ) {
        final View decorChild = view.findViewById(android.R.id.content);
        final RectF content;
        // Bounds are the content view's position plus the stored inset. For example, an inset of
        // (16, 24) and 300x200 content at (0, 0) give the rectangle from 16,24 to 316,224.
        final int l = contentLeft + decorChild.getLeft(),
                t = contentTop + decorChild.getTop(),
                r = l + decorChild.getWidth(),
                b = t + decorChild.getHeight();
        content = new RectF(l, t, r, b);
        if (content.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent copyEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copyEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below Android P the copy becomes a DOWN at (-slop-1, -slop-1), a point outside the
        // window. This replaces any OUTSIDE action set just above.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copyEvent.setAction(MotionEvent.ACTION_DOWN);
            copyEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(copyEvent);
    }
}
