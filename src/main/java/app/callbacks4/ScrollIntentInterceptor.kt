/*
 * Splits touch handling between a RecyclerView and its parent by gesture direction, and never
 * consumes an event itself. A down event records the start point and blocks the parent from
 * intercepting. Each move either frees the parent or keeps it blocked, and up or cancel always
 * frees it.
 */
package app.callbacks4

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ScrollIntentInterceptor(view: RecyclerView) : RecyclerView.SimpleOnItemTouchListener() {

    var downX = 0f
    var downY = 0f
    val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(e.x - downX)
                val deltaY = abs(e.y - downY)
                // Example with a slop of 16: dx 5 and dy 20 free the parent, while dx 20 and dy 5
                // keep it blocked; moves inside the slop change nothing.
                if (deltaY > touchSlop && deltaY > deltaX) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                } else if (deltaX > touchSlop && deltaX > deltaY) {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
}
