/*
 * Draws a translucent black veil over the whole view, with a rounded hole where setViewFinderRect
 * puts the frame. Until a rect is set, the whole view is dimmed.
 */
package com.norvivel.tara.features.auth.takePicture

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Dims the camera preview outside the frame that the card or cheque must fill. */
class ViewFinderBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * An alpha of 160 out of 255 makes the veil about 63% opaque.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(160, 0, 0, 0) }
    private val path = Path()
    private var viewFinder: RectF? = null

    fun setViewFinderRect(rect: Rect) {
        viewFinder = RectF(rect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // EVEN_ODD leaves the area covered by both shapes unfilled, which cuts the frame out of
        // the veil.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        viewFinder?.let { path.addRoundRect(it, 24f, 24f, Path.Direction.CW) }
        canvas.drawPath(path, paint)
    }
}
