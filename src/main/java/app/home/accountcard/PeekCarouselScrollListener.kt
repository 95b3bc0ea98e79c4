/*
 * Calls onScrollSettled on a PeekCarouselLayoutManager each time its list stops scrolling; lists
 * with any other layout manager are ignored.
 */
package app.home.accountcard

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.features.home.newDesign.component.PeekCarouselLayoutManager

class PeekCarouselScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is PeekCarouselLayoutManager) {
                layoutManager.onScrollSettled()
            }
        }
    }

}
