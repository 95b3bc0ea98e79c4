/*
 * When the swipe underlay is tapped, looks up the history item at the captured position in the
 * fragment's adapter and removes it locally. The position is fixed when the listener is created.
 */
package app.merchants.callbacks

import com.norvivel.tara.appUtilities.util.ui.components.SwipeHelper
import com.norvivel.tara.data.charge_net.HistoryItemDto
import com.norvivel.tara.features.topUp.TopUpLandingFragment

class TopUpHistorySwipeListener(val fragment: TopUpLandingFragment, val position: Int) :
    SwipeHelper.UnderlayClickListener {
    override fun onClick() {
        val item = fragment.topUpHistoryAdapter.data[position] as HistoryItemDto
        fragment.removeItemLocally(item)
    }
}
