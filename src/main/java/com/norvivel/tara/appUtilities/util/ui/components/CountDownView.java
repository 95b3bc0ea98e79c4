/*
 * Draws a full ring inset by half its stroke, with a number centered inside it. Colors, stroke
 * width, text size and the number come from styled attributes, with defaults. onLayout sets the
 * ring bounds before onDraw uses them, and setCountdownTime stores a new number that appears on
 * the next draw.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import app.ui.styleable.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norvivel.tara.R;

public class CountDownView
        extends View {

    public int measuredWidth;
    public int measuredHeight;
    public final int arcColor;
    public final int textColor;
    public int countdownTime;
    public RectF arcBounds;
    public final Paint arcPaint;
    public final float strokeWidth;
    private final int textSize;


    public CountDownView(Context context) {

        this(context, null);
    }


    public CountDownView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.attrsC);

        // Indexes 0 to 4 give the time (default 60), text color, text size (default 20 px), ring
        // color and stroke width; the width is read as a plain float, default 40.
        arcColor = typedArray.getColor(3, context.getResources().getColor(R.color.colorPrimaryDark));
        strokeWidth = typedArray.getFloat(4, 40f);
        textSize = typedArray.getDimensionPixelSize(2, 20);
        textColor = typedArray.getColor(1, context.getResources().getColor(R.color.black));
        countdownTime = typedArray.getInteger(0, 60);

        typedArray.recycle();

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setAntiAlias(true);

        // Clears the will-not-draw flag so onDraw is called.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the full arc
        arcPaint.setColor(arcColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        // Starts at the top (-90 degrees) and sweeps a full circle counterclockwise.
        canvas.drawArc(arcBounds, -90, -360, false, arcPaint);

        // Draw countdown time text
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The subtracted term is always zero, so the text is countdownTime itself; e.g. 60 shows
        // "60".
        String text = "" + (countdownTime - (int) (countdownTime * 0f));
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centers the text vertically: with ring bounds from 20 to 180 and a font top of -40 and
        // bottom of 10, baseline = (180 + 20 - 10 + 40) / 2 = 115.
        int baseline = (int) ((arcBounds.bottom + arcBounds.top - fontMetrics.bottom - fontMetrics.top) / 2);
        canvas.drawText(text, arcBounds.centerX(), baseline, textPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Compute bounds for arc
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // Inset by half the stroke so the ring's stroke stays inside the view.
        arcBounds = new RectF(
                0 + strokeWidth / 2,
                0 + strokeWidth / 2,
                measuredWidth - strokeWidth / 2,
                measuredHeight - strokeWidth / 2);
    }

    public void setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void setAddCountDownListener(CountDownListener listener) {

    }

    public interface CountDownListener {
    }
}
