/*
 * Serves as a two-argument callback whose type picks an action: 0 navigates from a curved
 * bottom-navigation item, 1 reports and opens a tapped banner, and any other value plays a fake
 * swipe on a favorite-bill row. target and secondTarget are cast to the objects that action needs,
 * and p1 and p2 carry the clicked item and its position. An argument of the wrong type throws
 * ClassCastException.
 */
package ui.navigation

import android.util.Log
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.ui.R
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.CurvedBottomNavigationView
import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.TaraNavigationMenuItem
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.data.bill.FavoriteBillItem
import com.norvivel.tara.databinding.FragmentBillPaymentHistoryBinding
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import app.bill.favorites.FavoriteBillSwipeHelper
import app.analytics.reportStoreBlockClicked
import androidx.navigation.NavController
import kotlin.Unit

class ActionLambda(val type: Int, val target: Any, val secondTarget: Any) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(type){
            0->{
                val curvedView = target as CurvedBottomNavigationView
                val navController = secondTarget as NavController
                val item = p1 as TaraNavigationMenuItem
                val destinationId = item.destinationId
                // -1 marks an item that has no destination, and it fails loudly instead of
                // navigating nowhere.
                if (destinationId == -1) {
                    throw RuntimeException("please set a valid id, unable the navigation!")
                }
                // Single-top stops repeated taps on one item from stacking copies, and the default
                // navigation animations apply.
                val options = NavOptions.Builder().apply {
                    setLaunchSingleTop(true)
                    setEnterAnim(R.anim.nav_default_enter_anim)
                    setExitAnim(R.anim.nav_default_exit_anim)
                    setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                    setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                    // Walks down through nested graphs to the first real destination: if the root
                    // starts at graph B and B starts at fragment F, F's id is used; a start id
                    // with no node throws at the !!.
                    val graph = navController.graph
                    var node: NavDestination = graph
                    while (node is NavGraph) {
                        node = node.findNode(node.startDestinationId)!!
                    }
                    // Pops back to that start destination but keeps it, so the back stack never
                    // grows beyond start plus the chosen tab.
                    setPopUpTo(node.id, false, false)
                }.build()
                try {
                    // A destination unknown to the graph throws IllegalArgumentException, which is
                    // only logged, so the tap does nothing.
                    navController.navigate(destinationId, null, options)
                } catch (e: IllegalArgumentException) {
                    Log.w("CurvedBottomNavigation", "unable to navigate!", e)
                }
            }
            1->{
                val bannerBlock = target as AcceptorDynamicBlock
                val gotoOffersScreen = secondTarget as (BannerUiModel) -> Unit
                val bannerUiModel = p1 as BannerUiModel
                val position = p2 as Int
                // Positions are zero-based, so the first banner is reported as 1; the report goes
                // out before navigation.
                reportStoreBlockClicked(
                    bannerBlock.title,
                    bannerBlock.position,
                    bannerBlock.blockType,
                    bannerBlock.componentType,
                    position + 1
                )
                gotoOffersScreen(bannerUiModel)
            }
            else->{
                val fragment = target as FavoriteBillFragment
                val swipeHelper = secondTarget as FavoriteBillSwipeHelper
                val it = p1 as FavoriteBillItem
                val pos = p2 as Int
                // Null when the row is off-screen or not laid out, and then the !! below throws.
                val vh: RecyclerView.ViewHolder? =
                    (fragment.binding as FragmentBillPaymentHistoryBinding?)?.listHistory?.findViewHolderForAdapterPosition(
                        pos
                    )
                swipeHelper.fakeSwipe(
                    (fragment.binding as FragmentBillPaymentHistoryBinding?)?.listHistory?.canvas!!,
                    (fragment.binding as FragmentBillPaymentHistoryBinding?)?.listHistory!!,
                    vh!!,
                    298f,
                    0f,
                    false
                )
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
