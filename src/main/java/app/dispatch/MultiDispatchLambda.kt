@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composable
import androidx.sqlite.SQLiteConnection
import app.acceptors.blocks.IndexedItemLambda2
import app.acceptors.blocks.LazyItemsIndexedContent
import app.acceptors.blocks.ListIndexNoop
import app.acceptors.listing.KoinDefinitionFactory
import com.norvivel.tara.data.discount.SourceTitlesIncludeItem
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.merchants.MerchantsBadgeResponseLocalDto
import com.norvivel.tara.data.profile.OptionsDto
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.ListItemIndexAdapter
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.ListItemKeyProvider
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.CardItemContent
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.ShoppingCenterListingUiState
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantUiModel
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountSourceViewHolder

/**
 * One Function1 serves many call sites: branch picks the behaviour, and subject and argument are
 * cast to whatever that branch expects. A mismatched pairing fails with ClassCastException only
 * when invoke runs.
 */
class MultiDispatchLambda(
    private val branch: Int,
    private val subject: Any?,
    private val argument: Any?,
) : Function1<Any?, Any?> {
    /**
     * p1 is the per-call value. It is a SQLiteConnection for the DAO branches and a LazyListScope
     * for the list branches.
     */
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                (subject as OptionsDaoImpl).insertAdapter.insert(p1 as SQLiteConnection, argument as OptionsDto)
                // DAO write branches return null, so callers get no result from them.
                null
            }
            1 -> {
                (subject as DiscountSourceViewHolder).itemClickListener.invoke(argument as SourceTitlesIncludeItem)
                Unit
            }
            2 -> {
                subject as ShoppingCenterListingUiState
                val clickListener = argument as Function1<Any?, Any?>
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val items = subject.items
                // The count, both per-index providers and the content are built from the same
                // items list, so every index they receive is below items.size.
                scope.items(
                    items.size,
                    ListItemIndexAdapter(KoinDefinitionFactory(1), items),
                    ListItemKeyProvider(items),
                    ComposableLambdaKt.composableLambdaInstance(
                        2039820996,
                        true,
                        CardItemContent(items, clickListener)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                // The load-more row is appended after all items, and only while loadingMore is
                // true. Its fixed key identifies it across recompositions.
                if (subject.loadingMore) {
                    scope.item(
                        key = "shopping_center_load_more",
                        content = `ComposableSingletons$ShoppingCenterListingScreenKt`.loadMoreItemContent
                    )
                }
                Unit
            }
            3 -> {
                val uiState = subject as NearestMerchantUiModel
                val itemClick = argument as Function2<Any?, Any?, Any?>
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val items = uiState.merchants
                // This follows the same layout as branch 2, but with no trailing load-more row,
                // and the click handler takes two arguments.
                scope.items(
                    items.size,
                    IndexedItemLambda2(KoinDefinitionFactory(2), items),
                    ListIndexNoop(items),
                    ComposableLambdaKt.composableLambdaInstance(
                        2039820996,
                        true,
                        LazyItemsIndexedContent(items, itemClick)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            4 -> {
                // Unlike the DAO branches, these return whatever the delegated call returns.
                SuspendAnimationKt.f(
                    subject as Function2<Any?, Any?, Any?>,
                    argument as TwoWayConverter<Any?, Any?>,
                    p1 as AnimationScope<Any?, Any?>
                )
            }

            5 -> UpdatableAnimationState.a(
                subject as UpdatableAnimationState,
                argument as Function1<Any?, Any?>,
                p1 as Long
            )

            6 -> SelectionManager_androidKt.d(
                subject as SelectionManager,
                argument as ContextMenuState?,
                p1 as ContextMenuScope
            )
            // This branch calls handle on the update adapter instead of insert.
            7 -> {
                (subject as location.db.CitiesDaoImpl).cityUpdateAdapter.handle(p1 as SQLiteConnection, argument as CityDto)
                null
            }
            else -> {
                (subject as app.remote2.MerchantsBadgeDaoImpl).__insertAdapterOfMerchantsBadgeResponseLocalDto.insert(
                    p1 as SQLiteConnection,
                    argument as MerchantsBadgeResponseLocalDto
                )
                // Any branch value outside 0..7 ends up here. An unexpected number is treated as a
                // badge insert and fails on the cast if subject is not that DAO.
                null
            }
        }
    }
}
