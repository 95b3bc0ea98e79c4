/*
 * Draws a ring arc, clockwise from the top, whose length is the progress percentage set by the
 * caller; each setProgress call redraws it.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that shows the time left of a countdown as a percentage (0 to 100). */
class CircularTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var progress = 100f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Pixels, not scaled by density.
        strokeWidth = 6f
        color = Color.parseColor("#F5A623")
    }
    private val oval = RectF()

    fun setProgress(percent: Float) {
        // Out-of-range input is clamped: 130 shows a full ring, and -5 shows none.
        progress = percent.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        // 50 percent gives 360 * 50 / 100 = 180 degrees, half the ring.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint)
    }
}
