/*
 * Simulates a horizontal swipe on a RecyclerView item by dispatching synthetic touch events to the
 * RecyclerView. A down event goes to the item's vertical center. A ValueAnimator then sends a move
 * event on each update as the offset grows from 0 to swipeDistance over duration, and its end
 * listener sends the up event at the full distance. All events share one down time, so they form a
 * single gesture.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

object SwipeUtils {
    fun swipeRecyclerViewItem(
        recyclerView: RecyclerView,
        position: Int,
        swipeDistance: Int,
        direction: Int,
        duration: Long
    ) {
        // position is a child index among the currently attached views, not an adapter position.
        // An index with no child returns without dispatching anything.
        val view = recyclerView.getChildAt(position) ?: return

        // Half the item's width, used as the horizontal start measured from the RecyclerView's
        // left edge.
        val x = view.width / 2f
        val locationFirstElementIntArray = IntArray(2)
        val locationFirstElementIntArray1 = IntArray(2)

        // Get the window locations of the item and of the RecyclerView
        view.getLocationInWindow(locationFirstElementIntArray)
        recyclerView.getLocationInWindow(locationFirstElementIntArray1)

        // The item's top relative to the RecyclerView. With the item at window y 400 and the
        // RecyclerView at 300, top is 100, and a height of 80 gives y = 140.
        val top = locationFirstElementIntArray[1] - locationFirstElementIntArray1[1]
        val bottom = top + view.height
        val y = (top + bottom) / 2f

        // Set up the ValueAnimator to simulate the swipe
        val now = SystemClock.uptimeMillis()

        // Create the initial MotionEvent and dispatch it to the `RecyclerView`
        val downEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)
        recyclerView.dispatchTouchEvent(downEvent)

        val valueAnimator = ValueAnimator.ofInt(0, swipeDistance).setDuration(duration)
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // direction scales the offset, so with x = 540, direction -1 and value 300, the
            // pointer moves to x = 240.
            val moveEvent = MotionEvent.obtain(
                now,
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_MOVE,
                x + direction * value,
                y,
                0
            )
            recyclerView.dispatchTouchEvent(moveEvent)
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Sent only when the animation ends, at the final offset, to complete the gesture
                // the down event started.
                val upEvent = MotionEvent.obtain(
                    now,
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP,
                    x + direction * swipeDistance,
                    y,
                    0
                )
                recyclerView.dispatchTouchEvent(upEvent)
            }
        })
        valueAnimator.start()
    }
}
