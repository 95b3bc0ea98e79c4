/*
 * Draws a red ring arc from twelve o'clock, clockwise, whose sweep is progress out of 15. Progress
 * can be set at once, which redraws, or animated linearly at one unit per second.
 */
package com.norvivel.tara.features.videoCapture

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.norvivel.tara.R

/** A ring that fills as the video records; progress is in seconds out of the fifteen a video may last. */
class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val max = 15f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The 4 dp stroke width is converted to pixels with the screen density.
        strokeWidth = 4 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.colorRed)
    }
    private val oval = RectF()
    private var animator: ValueAnimator? = null

    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    fun setProgressWithAnimation(target: Float) {
        // A running animation is cancelled so two animators never write progress at once.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, target).apply {
            // Each unit of progress takes one second; going from 3 to 8 takes 5000 ms. Going
            // backward gives a negative span, clamped to 0, so the change is immediate.
            duration = ((target - progress) * 1000).toLong().coerceAtLeast(0)
            interpolator = LinearInterpolator()
            addUpdateListener { progress = it.animatedValue as Float }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by half the stroke keeps the stroke inside the view bounds.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        // At -90° the arc starts at the top; progress 7.5 sweeps 360 × 7.5 / 15 = 180°.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, paint)
    }
}
