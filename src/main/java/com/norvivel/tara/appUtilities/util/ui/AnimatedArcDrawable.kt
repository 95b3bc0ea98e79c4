/*
 * Draws an orange stroked arc, clockwise from the top, whose sweep is read from a supplied angle
 * provider on every frame of an endlessly repeating animator. The animator's own 0-to-1 value is
 * never read; it only paces the redraws, so the arc moves only as the provider's value changes.
 * Drawing begins with start(). It pauses while the drawable is hidden and resumes on showing
 * again, but only if start() was called before.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.ui.callbacks.ValueProvider
import com.norvivel.tara.R

/**
 * The countdown dial behind the barcode: an arc whose sweep follows [angle] (degrees, any turn
 * count), redrawn every frame; one animator cycle lasts [periodSeconds].
 */
class AnimatedArcDrawable(
    periodSeconds: Float,
    startAngle: Float,
    private val angle: ValueProvider,
    context: Context,
) : Drawable() {
    /**
     * Folded into one turn: a start angle of 450 draws a 90-degree arc until the first frame.
     */
    private var sweep = startAngle % 360
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Six density-independent pixels, converted to pixels.
        strokeWidth = 6 * context.resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.orange)
    }
    private val oval = RectF()
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        // Milliseconds, kept at 1 or more so that a zero or tiny period still gives a valid
        // duration.
        duration = (periodSeconds * 1000).toLong().coerceAtLeast(1)
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            sweep = angle.value % 360
            invalidateSelf()
        }
    }

    /**
     * Remembers that start() was called, so setVisible does not begin animating a drawable that
     * was never started.
     */
    private var started = false

    fun start() {
        started = true
        animator.start()
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        if (!visible) animator.cancel() else if (started && !animator.isStarted) animator.start()
        return changed
    }

    override fun draw(canvas: Canvas) {
        // Insetting by half the stroke width keeps the whole stroke inside the bounds instead of
        // cutting it at the edges.
        val inset = paint.strokeWidth / 2
        oval.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        // -90 degrees is the top of the oval, and positive sweeps run clockwise.
        canvas.drawArc(oval, -90f, sweep, false, paint)
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
