/*
 * A function object of two arguments whose work depends on branch. Branch 0 logs an analytics
 * event, finds the tapped row's view holder and drives a simulated swipe on it through the helper.
 */
package app.merchants.callbacks

import app.analytics.reportBooleanEvent
import com.norvivel.tara.data.charge_net.HistoryItemDto
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope

/**
 * branch picks the behaviour: 0 handles a remove tap on a history row; any other value (a merged
 * pager scroll lambda of the library) only checks its arguments.
 */
class TopUpSwipeHandler(val branch: Int, val state: Any?, val helper: Any) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (branch) {
            0 -> {
                val target = state as TopUpLandingFragment
                val helper = helper as TopUpSwipeHelper
                p1 as HistoryItemDto
                p2 as Int
                reportBooleanEvent("home_account_topupSimcardAndInternet_latest_transactions_remove_icon_button")
                // p2 is the adapter position. findViewHolderForAdapterPosition returns null for a
                // row that is not currently laid out, and the !! below then throws.
                val viewHolder = target.binding?.listHistory?.findViewHolderForAdapterPosition(p2)
                val canvas = target.binding?.listHistory?.canvas
                val view = target.binding?.listHistory
                helper.fakeSwipe(
                    canvas!!,
                    view!!,
                    viewHolder!!,
                    298f,
                    0f,
                    false
                )
                Unit
            }

            else -> {
                // These casts are the only work done here: a wrong state or helper type throws
                // ClassCastException, and otherwise Unit is returned.
                state as Ref.FloatRef
                helper as LazyLayoutScrollScope
                Unit
            }
        }
    }
}
