package app.net

import android.view.MotionEvent
import android.view.View
import com.norvivel.tara.appUtilities.util.ui.components.SwipeHelper

/**
 * While a row is swiped, dispatches the touch to each of its underlay
 * buttons' `handle(event)` and then clears the swipe.
 */
class SwipeTouchListener(
    @JvmField val swipeHelper: SwipeHelper,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        val position = swipeHelper.swipedPosition
        // -1 means no row is swiped, and the touch is then left unconsumed.
        if (position < 0) return false
        swipeHelper.underlayButtonsCache[position]
            ?.forEach { it.handle(event!!) }
        // The position is queued before it is reset to -1, so notifyPendingChanges still sees that
        // row as pending.
        swipeHelper.pendingNotifications.enqueue(swipeHelper.swipedPosition)
        swipeHelper.swipedPosition = -1
        swipeHelper.notifyPendingChanges()
        return true
    }
}
