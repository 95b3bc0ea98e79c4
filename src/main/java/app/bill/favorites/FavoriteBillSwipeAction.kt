/*
 * Handles a tap on a swiped row's underlay by taking the favorite bill at the position captured at
 * construction from the fragment's adapter data and asking the fragment to remove it locally.
 */
package app.bill.favorites

import com.norvivel.tara.appUtilities.util.ui.components.SwipeHelper
import com.norvivel.tara.data.bill.FavoriteBillItem
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment

class FavoriteBillSwipeAction(
    private val fragment: FavoriteBillFragment,
    private val position: Int
) : SwipeHelper.UnderlayClickListener {
    override fun onClick() {
        val item =
            fragment.favoriteBillAdapter.data[position]

        fragment.removeItemLocally(item as FavoriteBillItem)
    }
}
