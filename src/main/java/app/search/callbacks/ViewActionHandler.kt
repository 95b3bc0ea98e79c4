/*
 * Dispatches single-argument callbacks by kind, using two captured objects, first and second,
 * whose types depend on the kind. Kinds 0 to 2 forward a view click to a view holder's listener
 * together with its bound item. Kind 3 fills a lazy list with a top section and one item per
 * acceptor block. Kinds 5 and 6 insert an entity through a DAO's insert adapter on the given
 * SQLite connection. Kind 7 and the default turn a click into opening a banner link or a map
 * location. Each kind casts first and second to its own types, so a mismatched pair throws
 * ClassCastException.
 */
package app.search.callbacks

import acceptors.lazyui.AcceptorItemContent
import acceptors.lazyui.BlockKeyFactory
import acceptors.lazyui.BlockKeySelector
import acceptors.lazyui.ItemIndexHandler
import acceptors.lazyui.LazyBlockItemRenderer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import android.view.View
import app.analytics.reportTitledIdEvent
import app.format.AppUtils
import app.payment.PaymentLauncher
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.config.OnBoardingItemDto
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchResult
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.acceptors.AcceptorUiState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodeViewHolder
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.merchants.redesign.search.redesign.ProductViewHolder
import com.norvivel.tara.features.merchants.redesign.tag.TagViewHolder
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment

class ViewActionHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The clicked view is only cast; the listener receives the item captured in
                // second.
                value as View
                (first as ProductViewHolder).productClickListener(second as ProductSearchResult)
                Unit
            }
            1 -> {
                value as View
                (first as TagViewHolder).tagClickListener(second as TagItem)
                Unit
            }
            2 -> {
                value as View
                (first as ActiveDiscountCodeViewHolder).showMoreSourceClickListener(second as DiscountAssignedCodeItem)
                Unit
            }
            3 -> {
                // The state and the intent callback are captured once, and every item built below
                // reads the same blocks list from this state.
                val state = first as AcceptorUiState
                @Suppress("UNCHECKED_CAST") val onAction = second as (AcceptorIntent) -> Unit
                val scope = value as LazyListScope
                // The top section is added before the blocks, under key acceptor_top_section and
                // content type top_section, so it comes first in the list.
                scope.item(
                    "acceptor_top_section",
                    "top_section",
                    // The content is called from a composable lambda: this runtime's composable lambdas take no cast to a function type.
                    { AcceptorItemContent(state, onAction)(this) }
                )
                val blocks: List<AcceptorBlockUiModel> = state.blocks
                val keySelector = BlockKeySelector(0)
                // One item per block: keys come from BlockKeyFactory, content types from
                // ItemIndexHandler with the selector, and each item is rendered by its index. For
                // example, three blocks give items 0 to 2 after the top section.
                scope.items(
                    blocks.size,
                    BlockKeyFactory(blocks),
                    ItemIndexHandler(keySelector, blocks),
                    { index -> LazyBlockItemRenderer(blocks, onAction)(this, index) }
                )
                Unit
            }
            4 -> {
                first as androidx.compose.animation.core.InfiniteTransition
                (value as androidx.compose.runtime.DisposableEffectScope).onDispose { }
            }
            5 -> {
                val dao = first as com.norvivel.tara.data.config.OnBoardingScreenDao_Impl
                val entity = second as OnBoardingItemDto
                // The insert runs on the connection passed in as the argument, and this kind
                // returns null rather than Unit.
                dao.__insertAdapter.insert(value as androidx.sqlite.SQLiteConnection, entity)
                null
            }
            6 -> {
                val dao = first as app.database.AccountServiceDaoImpl
                val entity = second as AccountServiceDto
                dao.insertAdapter.insert(value as androidx.sqlite.SQLiteConnection, entity)
                null
            }
            7 -> {
                value as View
                val list = first as ArrayList<BannerResponseDto>
                val fragment = second as MicroInvestingDashboardFragment
                // Only the first banner is used, and an empty list throws
                // IndexOutOfBoundsException here.
                val link = list[0].link
                // The link must be non-empty and must pass AppUtils.isValidUrl; without an
                // attached activity, nothing is launched.
                if (!link.isNullOrEmpty() && !list[0].link.isNullOrEmpty()) {
                    if (AppUtils.isValidUrl(list[0].link!!)) {
                        fragment.activity?.let {
                            PaymentLauncher.launch(it, list[0].link!!)
                        }
                    }
                }
                Unit
            }
            else -> {
                value as View
                val item = first as NearestMerchantItem
                val fragment = second as NearestMapFragment
                // The click is reported first, with the id converted by toInt or null when the
                // item has no id.
                reportTitledIdEvent(
                    item.id?.toInt(), "store_map_navigation_clicked", item.name
                )
                // The map opens only when a latitude is present and the fragment still has a
                // context.
                if (item.lat.isNotEmpty()) {
                    fragment.context?.let {
                        PaymentLauncher.openMap(it, item.lat, item.lon)
                    }
                }
                Unit
            }
        }
    }
}
