/*
 * Watches the card list and, once scrolling settles, asks the layout manager which card is active.
 * It calls the fragment's change handler only when that position differs from the fragment's
 * current one.
 */
package app.home.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.features.home.ui.HomeFragment

class HomeFragmentScrollListener(
    val fragment: HomeFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // If there is no layout manager, the position falls back to 0 rather than NO_POSITION.
            val onCenterItemPosition = fragment.layoutManager
                ?.getActiveCardPosition() ?: 0
            if (onCenterItemPosition != RecyclerView.NO_POSITION) {
                // This check skips the callback when the same card settles again.
                if (onCenterItemPosition != fragment.currentPosition) {
                    fragment.onActiveCardChange(onCenterItemPosition)
                }
            }
        }
    }
}
