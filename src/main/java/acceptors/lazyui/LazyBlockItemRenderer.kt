/*
 * Draws one lazy-list row for the acceptor blocks by index, choosing what to draw from the block's
 * load state. Idle and Failed rows draw nothing. Loading rows draw a spacer of the block's height
 * followed by a shimmer, and Loaded rows draw the same spacer followed by the real block. Every
 * click callback of a loaded block becomes an AcceptorIntent sent through onAction, and the
 * show-more intents carry a title resolved by TitleResolver.
 */
package acceptors.lazyui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.acceptors.blocks.AcceptorBlock
import app.acceptors.blocks.blockHeight

import acceptor.ui.components.AcceptorBlockShimmer

import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import mapper.TitleResolver

class LazyBlockItemRenderer(
    private val items: List<AcceptorBlockUiModel>,
    private val onAction: (AcceptorIntent) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside the captured list throws from List.get, so callers must pass indexes
        // taken from this same list.
        val model = items[index]

        val block = model.block
        when (model.loadState) {
            // Idle composes nothing, so the row has zero height until its state changes.
            AcceptorBlockLoadState.Idle -> Unit

            AcceptorBlockLoadState.Loading -> {
                // The spacer uses the same blockHeight in both the loading and loaded branches, so
                // the leading gap stays the same when the shimmer is replaced by the real block.
                Spacer(Modifier.height(block.blockHeight()))
                AcceptorBlockShimmer(block, Modifier)
            }

            AcceptorBlockLoadState.Loaded -> {
                Spacer(Modifier.height(block.blockHeight()))
                // Nearest-merchant and shopping-center show-more clicks prefer the title in the
                // block's typed content when it is non-blank, then the block's own title, then an
                // empty string. For example, a content title of "  " with a null block title
                // resolves from "". If the content is a different variant, the as? cast gives null
                // and the block title is used. Merchant and product show-more clicks use only the
                // block title, and banner clicks send the block along with the banner.
                AcceptorBlock(
                    model = model,
                    onMapClick = {
                        onAction(AcceptorIntent.MapClicked)
                    },

                    onLocationClick = {
                        onAction(AcceptorIntent.LocationClicked)
                    },

                    onNearestMerchantShowMoreClick = {
                        val merchantData = model.content
                            .let { it as? AcceptorBlockContent.NearestMerchant }
                            ?.data

                        onAction(
                            AcceptorIntent.NearestMerchantShowMoreClicked(
                                args = TitleResolver.resolveTitle(
                                    block,
                                    merchantData?.title?.takeIf { it.isNotBlank() }
                                        ?: block.title.orEmpty()
                                )
                            )
                        )
                    },

                    onMerchantClick = { merchant ->

                        onAction(
                            AcceptorIntent.MerchantClicked(merchant)
                        )
                    },

                    onMerchantShowMoreClick = {
                        onAction(
                            AcceptorIntent.MerchantSliderShowMoreClicked(
                                args = TitleResolver.resolveTitle(
                                    block,
                                    block.title.orEmpty()
                                )
                            )
                        )
                    },

                    onNearestMerchantClick = { merchant ->
                        onAction(
                            AcceptorIntent.NearestMerchantClicked(merchant)
                        )
                    },

                    onShoppingCenterClick = { center ->
                        onAction(AcceptorIntent.ShoppingCenterClicked(center))
                    },

                    onShoppingCenterShowMoreClick = {
                        val merchantData = model.content
                            .let { it as? AcceptorBlockContent.ShoppingCenter }
                            ?.data

                        onAction(
                            AcceptorIntent.ShoppingCenterShowMoreClicked(
                                args = TitleResolver.resolveTitle(
                                    block,
                                    merchantData?.title?.takeIf { it.isNotBlank() }
                                        ?: block.title.orEmpty()
                                )
                            )
                        )
                    },

                    onBusinessLineClick = { line ->
                        onAction(AcceptorIntent.BusinessLineClicked(line))
                    },

                    onProductClick = { product ->
                        onAction(AcceptorIntent.ProductClicked(product))
                    },

                    onProductShowMoreClick = {
                        onAction(
                            AcceptorIntent.ProductSliderShowMoreClicked(
                                args = TitleResolver.resolveTitle(block, block.title.orEmpty())
                            )
                        )
                    },

                    onStoryClick = { banner, position ->
                        onAction(
                            AcceptorIntent.StoryClicked(banner, position)
                        )
                    },

                    onBannerClick = { banner ->
                        onAction(
                            AcceptorIntent.BannerClicked(banner, block)
                        )
                    },
                    modifier = Modifier,
                )
            }

            // A failed block, like an idle one, composes nothing in this row.
            AcceptorBlockLoadState.Failed -> Unit
        }
    }
}
