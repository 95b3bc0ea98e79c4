/*
 * A RecyclerView that keeps the canvas from its most recent onDraw, so getCanvas can return it;
 * the field is null until the first draw and is replaced on every draw.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CanvasRecyclerView extends RecyclerView {
    public Canvas canvas;

    public Canvas getCanvas() {
        return canvas;
    }


    public CanvasRecyclerView(Context context) {
        super(context);
    }


    public CanvasRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // store for later
        this.canvas = canvas;
        super.onDraw(canvas);
    }
}
