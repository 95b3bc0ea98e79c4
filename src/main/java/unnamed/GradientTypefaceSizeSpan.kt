/*
 * Draws a text range with a horizontal color gradient, optionally at its own size and typeface.
 * getSize and draw each copy the given paint and apply the same overrides, so the width measured
 * for layout matches the width drawn and the caller's paint is left unchanged.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ReplacementSpan

class GradientTypefaceSizeSpan(
    val colors: IntArray,
    val rtl: Boolean = true,
    val textSizePx: Float? = null,
    private val typeface: Typeface? = null
) :

    ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val workPaint = TextPaint(paint)
        workPaint.isAntiAlias = true
        textSizePx?.let {
            workPaint.textSize = it
        }
        typeface?.let {
            workPaint.typeface = it
        }
        // Line metrics come from the overridden paint, so a larger textSizePx also enlarges the
        // line height.
        fm?.apply {
            val fontMetricsInt = workPaint.fontMetricsInt
            ascent = fontMetricsInt.ascent
            descent = fontMetricsInt.descent
            top = fontMetricsInt.top
            bottom = fontMetricsInt.bottom
        }
        val measureText = workPaint.measureText(text, start, end)
        // The width is truncated, so a width of 42.7 pixels is reported as 42.
        return measureText.toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val workPaint = TextPaint(paint)
        workPaint.isAntiAlias = true
        textSizePx?.let {
            workPaint.textSize = it
        }
        typeface?.let {
            workPaint.typeface = it
        }
        val measureText = workPaint.measureText(text, start, end)
        // The gradient spans exactly the measured text, and with rtl the first color sits at the
        // right edge. CLAMP repeats the edge colors beyond the text, and null positions space the
        // colors evenly, which needs at least two colors.
        val gradient =
            if (rtl) LinearGradient(
                x + measureText,
                0f,
                x,
                0f,
                colors,
                null,
                Shader.TileMode.CLAMP
            ) else
                LinearGradient(
                    x,
                    0f,
                    x + measureText,
                    0f,
                    colors,
                    null,
                    Shader.TileMode.CLAMP
                )
        val oldShader = workPaint.shader
        workPaint.shader = gradient
        canvas.drawText(text, start, end, x, y.toFloat(), workPaint)
        workPaint.shader = oldShader
    }

}
