/*
 * Draws a horizontal divider under each RecyclerView child except the last. The drawable comes
 * either from the theme's list divider attribute or from a given resource. onDraw runs before the
 * children are drawn, so the dividers sit behind them.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int[] ATTRS = {android.R.attr.listDivider};
    public final Drawable divider;

    public DividerItemDecoration(Context context) {
        // Only the listDivider entry at index 0 is read, and the TypedArray is recycled right
        // away.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ATTRS);
        this.divider = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        // No divider is drawn below the last child.
        for (int index = 0; index < childCount - 1; index++) {
            View childAt = recyclerView.getChildAt(index);
            // Each divider starts at the child's bottom plus its bottom margin and is as tall as
            // the drawable's intrinsic height, inside the parent's left and right padding. For
            // example, a child ending at 100 with margin 8 and a 2-pixel drawable fills 108 to
            // 110.
            int bottom = ((RecyclerView.LayoutParams) childAt.getLayoutParams()).bottomMargin + childAt.getBottom();
            Drawable drawable = this.divider;
            drawable.setBounds(paddingLeft, bottom, width, drawable.getIntrinsicHeight() + bottom);
            drawable.draw(canvas);
        }
    }

    public DividerItemDecoration(Context context, int drawableRes) {
        this.divider = ContextCompat.getDrawable(context, drawableRes);
    }
}
