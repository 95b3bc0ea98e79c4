/*
 * Paints a linear gradient background by wrapping a GradientDrawable. The constructor normalises
 * the colours: null or empty becomes one transparent colour, and two or more colours get a falling
 * alpha ramp. It also turns the angle into one of eight gradient orientations. onBoundsChange
 * sizes the inner drawable at the origin, and draw shifts the canvas to the real bounds. A colour
 * filter is passed on to the inner drawable, while setAlpha does nothing.
 */
package com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.IntRange
import kotlin.math.roundToInt

open class CardBackgroundDrawable(
    val context: Context,
    colors: IntArray?,
    angle: Int
) : Drawable() {

    companion object {
        private const val DEF_ANGLE = 45
        private const val ALPHA_PX = 255
    }

    private val gradientDrawable = GradientDrawable()

    init {
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

        var pColors = colors

        if (pColors == null || pColors.isEmpty())
            pColors = intArrayOf(Color.TRANSPARENT)
        else if (pColors.size != 1) {
            for (colorI in pColors.indices) {

                // later colors fade slightly towards transparency
                val alpha = ALPHA_PX - 20 * colorI / (pColors.size - 1)

                // This replaces each colour's own alpha and writes the result back into the array
                // passed in, since pColors refers to that same array. With three colours the
                // integer maths gives alphas 255, 245 and 235.
                pColors[colorI] = Color.argb(alpha,
                    Color.red(pColors[colorI]),
                    Color.green(pColors[colorI]),
                    Color.blue(pColors[colorI])
                )
            }
        }

        gradientDrawable.colors = pColors

        // the negated angle is snapped to the nearest multiple of 45 degrees
        val pRotate = if (-angle % DEF_ANGLE == 0) -angle else (-angle / DEF_ANGLE.toFloat()).roundToInt() * DEF_ANGLE

        // floorMod keeps negative rotations in 0..359. For example, angle 100 gives -100/45 =
        // -2.22, which rounds to -2; times 45 that is -90, floorMod gives 270, and the orientation
        // is TOP_BOTTOM.
        gradientDrawable.orientation = when (Math.floorMod(pRotate, 360)) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds

        canvas.save()
        // The gradient is sized from the origin, so shifting by the bounds' origin draws it
        // within these bounds.
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())

        gradientDrawable.draw(canvas)

        canvas.restore()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // The inner drawable always starts at the origin; draw supplies the offset through
        // canvas.translate, so both steps must change together.
        gradientDrawable.setBounds(0, 0, bounds.width(), bounds.height())
    }

    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        gradientDrawable.colorFilter = colorFilter

        invalidateSelf()
    }

    override fun getOpacity(): Int =
        PixelFormat.OPAQUE
}
