/*
 * A loading spinner that redraws every animation frame and turns a 50-degree arc at a rate based
 * on real frame time. After setDrawable, the drawable waits until the spinner has turned for at
 * least one second in total, then grows from the center to full width over 300 ms with
 * decelerating easing. onDraw posts two runnables, each once per setDrawable: one when the growth
 * starts, and one after growth ends and the drawable has shown for drawablePauseTime.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import app.net.FocusActionRunnable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.norvivel.tara.R;

public class CommonSpinnerLoading extends View {

    public static final int INITIAL_PHASE = 0;
    public final RectF arcBounds = new RectF();
    /**
     * Degrees, advanced in onDraw and never wrapped.
     */
    public float rotationAngle = 0;
    public Paint paint;
    /**
     * Nanoseconds the spinner has animated; setDrawable uses it to decide how long to wait.
     */
    public long elapsedTime = 0;
    public long lastFrameTime = 0;
    public Drawable drawable = null;
    /**
     * The System.nanoTime value at which the drawable starts growing.
     */
    public long startTime;
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    /**
     * Milliseconds the fully grown drawable stays before showDrawableRunnable is posted.
     */
    public long drawablePauseTime = 1000;
    public boolean drawableShown;
    public boolean animationStarted;
    public final Runnable showDrawableRunnable = new FocusActionRunnable(this, 0);
    public final Runnable startAnimationRunnable = new FocusActionRunnable(this, 0);

    public CommonSpinnerLoading(Context context) {

        super(context);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        paint.setColor(primary);
        float thickness = getResources().getDimension(R.dimen.progress_view_thickness);
        paint.setStrokeWidth(thickness);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float currentAngle = rotationAngle;

        // rotating transition
        canvas.drawArc(arcBounds, currentAngle, 50, false, paint);

        // grow the result drawable in once it is due
        long currentTime = System.nanoTime();
        if (drawable != null && currentTime > startTime) {
            if (!animationStarted) {
                animationStarted = true;
                post(startAnimationRunnable);
            }
            // Example: 150 ms elapsed gives interpolation 0.5, eased to 1 - 0.5² = 0.75; on a
            // 200-pixel view that draws a 150-pixel square, half-size 75, centered.
            long elapsed = (currentTime - startTime) / 1000000;
            float transitionTimeMillis = 300;
            float time = Math.min(elapsed, (long) transitionTimeMillis);
            float interpolation = time / transitionTimeMillis;
            float ratio = interpolator.getInterpolation(interpolation);
            int drawableSize = Math.round(getWidth() * ratio) / 2;
            // onMeasure makes the view square, so the width's center serves for both axes.
            int center = getWidth() / 2;

            drawable.setBounds(center - drawableSize, center - drawableSize, center + drawableSize,
                    center + drawableSize);
            drawable.draw(canvas);

            // With the default 1000 ms pause, this is reached 1300 ms after startTime.
            if (elapsed >= drawablePauseTime + (long) transitionTimeMillis) {
                if (!drawableShown) {
                    post(showDrawableRunnable);
                }
                drawableShown = true;
            }
        }

        // Every draw requests the next frame, which keeps the animation running.
        postInvalidateOnAnimation();

        // The first frame only records its time.
        if (lastFrameTime != 0) {
            long frameTime = currentTime - lastFrameTime;
            // advance 0.24 degrees per whole elapsed millisecond
            currentAngle += frameTime / 1000000 * 0.24f;
            rotationAngle = currentAngle;
            elapsedTime += frameTime;
        }
        lastFrameTime = currentTime;
    }

    // setting up the arc that we draw
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Insetting by half the stroke keeps the round-capped stroke inside the view; a 6-pixel
        // stroke gives a 3-pixel inset.
        float xPad = paint.getStrokeWidth() / 2;
        float yPad = paint.getStrokeWidth() / 2;
        int width = getWidth();
        int height = getHeight();

        float l = xPad;
        float r = width - xPad;
        float t = yPad;
        float b = height - yPad;
        arcBounds.set(l, t, r, b);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is read and the result is square: EXACTLY uses the given size,
        // AT_MOST the smaller of it and the default, UNSPECIFIED the default.
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);

        int defaultSize = getResources().getDimensionPixelSize(R.dimen.progress_view_size);
        int calculatedSize = defaultSize;

        switch (mode) {
            case MeasureSpec.AT_MOST:
                calculatedSize = Math.min(defaultSize, size);
                break;
            case MeasureSpec.EXACTLY:
                calculatedSize = size;
                break;
        }
        setMeasuredDimension(calculatedSize, calculatedSize);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        long systemTime = System.nanoTime();
        // Example: after 400 ms of spinning, elapsedTime is 4e8 ns, so the drawable starts 600 ms
        // from now; after more than a second of spinning it starts at once.
        long timeToWait = Math.max(0, 1000000000 - elapsedTime);
        startTime = systemTime + timeToWait;
        // Reset so both runnables are posted again for the new drawable.
        animationStarted = false;
        drawableShown = false;
    }

    public void setDrawablePauseTime(long millis) {
        drawablePauseTime = millis;
    }

    public CommonSpinnerLoading(Context context, AttributeSet attrs) {

        super(context, attrs);
        initPaint(context);
    }

    public CommonSpinnerLoading(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    public void setOnStartedShowingResultListener(OnStartedShowingResultListener onStartedShowingResultListener) {
    }

    public void setOnResultShownListener(OnResultShownListener onResultShownListener) {
    }

    public interface OnStartedShowingResultListener {
    }

    public interface OnResultShownListener {
    }
}
