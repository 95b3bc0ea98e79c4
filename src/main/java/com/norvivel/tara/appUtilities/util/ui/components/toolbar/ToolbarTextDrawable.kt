/*
 * Draws one string resource as a drawable, centred horizontally and vertically. The init block
 * styles the paint, resolves the lazy text and measures it into textBounds. That measurement gives
 * the intrinsic width, while the intrinsic height is a fixed 56dp. draw positions the text using
 * the current bounds width and the canvas height.
 */
package com.norvivel.tara.appUtilities.util.ui.components.toolbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.norvivel.tara.R

/** Class for drawing big (56dp) texts into the [Drawable] of [Toolbar] or [ActionBar]. */
class ToolbarTextDrawable(
    private val mContext: Context,
    @StringRes textResource: Int,
) : Drawable() {
    private val textBounds = Rect()
    private val textPaint = TextPaint()
    private val text by lazy { mContext.getString(textResource) }

    init {
        textPaint.let {
            it.color = ContextCompat.getColor(mContext, R.color.colorPrimaryDark)
            it.style = Paint.Style.FILL
            it.textAlign = Paint.Align.CENTER
            it.textSize = mContext.resources.getDimension(R.dimen.text_size_medium)
            it.typeface = ResourcesCompat.getFont(mContext, R.font.rubik_medium)
        }
        // The paint is fully styled before this line, so the bounds use the final font size and
        // typeface; this call also forces the lazy text to load from resources.
        textPaint.getTextBounds(text, 0, text.length, textBounds)
    }

    override fun draw(canvas: Canvas) {
        val x = (bounds.width() / 2).toFloat()
        // Ascent is negative and descent positive, so half their sum is the distance from the
        // baseline to the glyphs' middle; e.g. ascent -30 and descent 10 give yShift -10, and a
        // canvas 112 high puts the baseline at 56 + 10 = 66.
        val yShift = (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2
        val y = canvas.height / 2 - yShift

        canvas.drawText(text, x, y, textPaint)
    }

    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int =
        PixelFormat.OPAQUE

    override fun getIntrinsicWidth(): Int =
        textBounds.width()

    /**
     * 56dp converted to pixels and truncated; at density 2.0 this is 112.
     */
    override fun getIntrinsicHeight(): Int =
        (56 * mContext.resources.displayMetrics.density).toInt()
}
