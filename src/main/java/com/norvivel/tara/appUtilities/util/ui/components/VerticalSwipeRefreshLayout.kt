package com.norvivel.tara.appUtilities.util.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/** Pull to refresh that leaves horizontal drags to the sliders inside it. */
class VerticalSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var horizontal = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                horizontal = false
            }
            MotionEvent.ACTION_MOVE -> if (!horizontal) {
                val dx = abs(ev.x - startX)
                horizontal = dx > touchSlop && dx > abs(ev.y - startY)
            }
        }
        return !horizontal && super.onInterceptTouchEvent(ev)
    }
}
