/*
 * Animated three-dot drawable. While running, each draw schedules the next one through
 * invalidateSelf, so the dots keep moving until stop clears the flag. The animation runs on a 1400
 * ms cycle measured from startTime.
 */
package progress

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.min

/** Three dots that grow and shrink in turn: the indeterminate drawable of a loading button. */
class LoadingDrawable : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var startTime = 0L
    /**
     * start returns early while this is true, so repeated calls do not reset startTime and make
     * the dots jump.
     */
    private var running = false

    fun setColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // Three diameters span six radii, so the dots fit the width; height/2 keeps them inside
        // the bounds' height.
        val radius = min(b.width() / 6f, b.height() / 2f)
        val phase = ((SystemClock.uptimeMillis() - startTime) % 1400L) / 1400f
        for (i in 0 until 3) {
            // Each dot lags the one before it by 0.16 of a cycle. The scale is a triangle wave
            // from 0 up to 1 and back. At phase 0: dot 0 has t=0 and scale 0, dot 1 has t=0.84 and
            // scale 0.32, and dot 2 has t=0.68 and scale 0.64.
            val t = (phase + 1f - i * 0.16f) % 1f
            val scale = 1f - abs(t * 2f - 1f)
            canvas.drawCircle(b.left + radius * (1 + 2 * i), b.exactCenterY(), radius * scale, paint)
        }
        if (running) invalidateSelf()
    }

    override fun start() {
        if (running) return
        running = true
        startTime = SystemClock.uptimeMillis()
        invalidateSelf()
    }

    /**
     * Only clears the flag; the frame already being drawn is the last one, because it no longer
     * calls invalidateSelf.
     */
    override fun stop() {
        running = false
    }

    override fun isRunning() = running
    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
