/*
 * Draws a tilted light band over its children and slides it across them with an endless
 * ValueAnimator. startShimmer waits for the first pre-draw while the view has no width, then
 * animates an offset from -1 to 2 view widths and invalidates on every frame. dispatchDraw paints
 * the children first and the gradient at that offset on top. stopShimmer cancels both the animator
 * and any pending pre-draw listener. On detach the view stops but records whether it was running
 * or waiting, so attaching again restarts it.
 */
package com.norvivel.tara.appUtilities.util.ui.components.skeleton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import kotlin.math.tan

/** A frame that sweeps a light band across its children while they stand for content still loading. */
class ShimmerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var color = Color.LTGRAY
    private var angle = 20
    private var duration = 1000
    private var offset = 0f
    private var animator: ValueAnimator? = null
    private var resumeOnAttach = false
    var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
        private set

    init {
        setWillNotDraw(false)
    }

    fun setShimmerColor(color: Int) { this.color = color }
    fun setShimmerAngle(angle: Int) { this.angle = angle }
    fun setShimmerAnimationDuration(duration: Int) { this.duration = duration }

    fun startShimmer() {
        // A second call while the animator runs does nothing.
        if (animator != null) return
        // The band's position and size come from the width, so before layout the start is
        // deferred. The listener removes itself and calls startShimmer again, and returning true
        // lets that frame draw.
        if (width == 0) {
            if (preDrawListener == null) preDrawListener = ViewTreeObserver.OnPreDrawListener {
                viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                preDrawListener = null
                startShimmer()
                true
            }.also { viewTreeObserver.addOnPreDrawListener(it) }
            return
        }
        // With a width of 300, x runs from -300 to 600 and the band is 100 px wide, so each pass
        // begins fully left of the view and ends fully right of it.
        animator = ValueAnimator.ofFloat(-1f, 2f).apply {
            // The duration is read only here, so setShimmerAnimationDuration affects the next
            // start. Colour and angle are read on every frame and take effect at once.
            duration = this@ShimmerLayout.duration.toLong()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { offset = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun stopShimmer() {
        preDrawListener?.let { viewTreeObserver.removeOnPreDrawListener(it) }
        preDrawListener = null
        resumeOnAttach = false
        animator?.cancel()
        animator = null
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            startShimmer()
        }
    }

    override fun onDetachedFromWindow() {
        // Captured before stopShimmer, because stopShimmer clears both fields and resumeOnAttach.
        val running = animator != null || preDrawListener != null
        stopShimmer()
        resumeOnAttach = running
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // With no animator the band is skipped, so the invalidate in stopShimmer redraws the
        // children alone.
        if (animator == null || width == 0) return
        val band = width / 3f
        val x = offset * width
        // Gives the end point of the gradient's axis: with angle 20 and height 100, tan 20° ≈
        // 0.364 gives about 36 px, which tilts the band.
        val skew = (height * tan(Math.toRadians(angle.toDouble()))).toFloat()
        paint.shader = LinearGradient(x, 0f, x + band, skew, intArrayOf(Color.TRANSPARENT, color, Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
