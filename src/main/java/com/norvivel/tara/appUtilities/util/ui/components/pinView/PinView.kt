/*
 * Draws an EditText limited to five digits as five fixed-size boxes, with each typed character
 * centred in its own box. The cursor and the standard background are turned off. onMeasure ignores
 * the parent's size specs, and onDraw does not call the superclass, so the text view's normal
 * rendering never appears. Instead, every box gets the item background, followed by the character
 * at its index if there is one. setItemBackground and the blockBackground property both change the
 * same drawable and redraw the view.
 */
package com.norvivel.tara.appUtilities.util.ui.components.pinView

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.norvivel.tara.R

/** A one-time-code field drawn as a row of boxes, one character in each. */
class PinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private val itemCount = 5
    private val itemSize = (48 * resources.displayMetrics.density).toInt()
    private val spacing = (8 * resources.displayMetrics.density).toInt()
    private var itemBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.background_shape_pin_view_stroke)

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        isCursorVisible = false
        background = null
    }

    /** The cells' background, as older screens name it. */
    var blockBackground: Drawable?
        get() = itemBackground
        set(value) = setItemBackground(value)

    fun setItemBackground(drawable: Drawable?) {
        itemBackground = drawable
        invalidate()
    }

    /**
     * Five 48dp boxes plus four 8dp gaps: at density 2.0 this is 5*96 + 4*16 = 544 px wide and 96
     * px high.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(itemCount * itemSize + (itemCount - 1) * spacing, itemSize)

    override fun onDraw(canvas: Canvas) {
        val chars = text?.toString().orEmpty()
        paint.color = currentTextColor
        paint.textAlign = android.graphics.Paint.Align.CENTER
        for (i in 0 until itemCount) {
            val left = i * (itemSize + spacing)
            // One drawable is reused for every box by moving its bounds before each draw.
            itemBackground?.run { setBounds(left, 0, left + itemSize, itemSize); draw(canvas) }
            if (i < chars.length) {
                // Shifts the baseline by the mean of ascent and descent, so the middle of the
                // glyph lands at the middle of the box.
                val y = itemSize / 2f - (paint.descent() + paint.ascent()) / 2
                canvas.drawText(chars, i, i + 1, left + itemSize / 2f, y, paint)
            }
        }
    }
}
