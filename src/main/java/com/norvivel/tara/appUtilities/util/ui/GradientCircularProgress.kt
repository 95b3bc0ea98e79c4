/*
 * Draws a 300-degree arc whose colour runs from transparent to the given colour, rotated about the
 * view's centre by animatedProgress. An endless linear animator runs from 0 to 360 over one second
 * while the view is shown and attached, and is cancelled otherwise. This keeps any animation from
 * running for a hidden or detached view.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ui.callbacks.TaggedAnimatorUpdater

/** A spinning arc whose colour fades to transparent along its length; shown while a button loads. */
@SuppressLint("ViewConstructor")
class GradientCircularProgress(@ColorRes progressColor: Int, context: Context) : View(context) {
    private val color = ContextCompat.getColor(context, progressColor)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val bounds = RectF()
    /**
     * The rotation in degrees that onDraw applies to the canvas.
     */
    var animatedProgress = 0f
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener(TaggedAnimatorUpdater(this@GradientCircularProgress, 0))
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Starts only when the view is both shown and attached, since this callback can also
        // arrive while the view is detached.
        if (isShown && isAttachedToWindow) animator.start() else animator.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isShown) animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super, so no update arrives once the view has detached.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // Built on each draw from the current size, so the gradient stays centred after a resize;
        // it begins at the 3 o'clock angle, where the arc also starts.
        paint.shader = SweepGradient(width / 2f, height / 2f, intArrayOf(Color.TRANSPARENT, color), null)
        canvas.save()
        // Rotating the canvas turns the arc and its gradient together, so the fade stays along the
        // arc.
        canvas.rotate(animatedProgress, width / 2f, height / 2f)
        canvas.drawArc(bounds, 0f, 300f, false, paint)
        canvas.restore()
    }
}
