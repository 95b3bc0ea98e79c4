package app.ui.callbacks

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe animation listener.
 *
 * On each tick it dispatches a synthetic MOVE [MotionEvent] to [mRecyclerView] at [mDx]
 * shifted by the animated value in the swipe direction.
 */
class SwipeAnimationListener(
    val mSwipeDirection: Int,
    val mDx: Float,
    val mRecyclerView: RecyclerView,
    val mDownTime: Long,
    val mDy: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, used as a pixel offset from the start x.
        val value = animation.animatedValue as Int

        // Swiping direction, it can be start or end
        val dx = if (mSwipeDirection == ItemTouchHelper.START) {
            // START moves toward the left, e.g. mDx 300 and value 40 give x 260.
            mDx - value
        } else if (mSwipeDirection == ItemTouchHelper.END) {
            // END moves toward the right, e.g. 300 + 40 = 340.
            mDx + value
        } else {
            // Any other direction sends every move to x 0.
            0f
        }

        val currentTime = SystemClock.uptimeMillis()
        // Reusing mDownTime keeps each synthetic move in the same gesture as the original down
        // event.
        mRecyclerView.dispatchTouchEvent(
            MotionEvent.obtain(
                mDownTime, currentTime,
                MotionEvent.ACTION_MOVE, dx, mDy, 0
            )
        )
    }
}
