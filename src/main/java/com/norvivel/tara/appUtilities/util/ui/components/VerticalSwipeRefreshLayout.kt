/*
 * Declines to take over a touch gesture once it has moved sideways beyond the system touch slop,
 * so nested horizontal lists can scroll. Every other gesture goes through the normal refresh
 * handling.
 */
package com.norvivel.tara.appUtilities.util.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/** Pull to refresh that leaves sideways drags to the horizontal lists inside it. */
class VerticalSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    /**
     * Set for the rest of a gesture once it turns sideways, and reset on each ACTION_DOWN.
     */
    private var declined = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                declined = false
            }
            // With a slop of 8 px, a 10 px sideways move declines, and later moves stay declined
            // even if the finger comes back.
            MotionEvent.ACTION_MOVE -> if (declined || abs(ev.x - startX) > touchSlop) {
                declined = true
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
