/*
 * Records finger strokes into a single Path and paints it as 6px black strokes with round caps and
 * joins. A touch-down starts a subpath, moves extend it, and touch-up finishes it, marks the pad
 * non-empty and calls onSigned. Other actions and touches on a disabled pad return false. clear
 * resets the path and the flag, then calls both clear callbacks. signatureBitmap draws the same
 * path onto a new white bitmap.
 */
package com.norvivel.tara.appUtilities.util.ui.sign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A pad the user signs on with a finger; each finished stroke reports onSigned. */
class SignaturePad @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnSignedListener {
        fun onSigned()
        /**
         * Empty defaults, so an implementer needs only onSigned.
         */
        fun onSignatureCleared() {}
        fun onClear() {}
    }

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 6f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private var listener: OnSignedListener? = null

    /** True until a stroke is drawn, and again after [clear]. */
    var isEmpty = true

    fun setOnSignedListener(listener: OnSignedListener?) {
        this.listener = listener
    }

    /** The signature on a white background, the size of the pad. */
    val signatureBitmap: Bitmap
        get() {
            // createBitmap throws on a zero size, which is what the view has before layout; the
            // minimum of 1 avoids that.
            val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawPath(path, paint)
            return bitmap
        }

    var isCleared = true

    fun clear() {
        path.reset()
        isEmpty = true
        invalidate()
        listener?.onSignatureCleared()
        listener?.onClear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the gesture in the middle of a stroke.
                parent?.requestDisallowInterceptTouchEvent(true)
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                // Set only when a stroke finishes, so the pad still counts as empty while the
                // first stroke is being drawn.
                isEmpty = false
                listener?.onSigned()

            }
            else -> return false
        }
        invalidate()
        return true
    }
}
