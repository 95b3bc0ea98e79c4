/*
 * Renders one acceptor block by mapping its component type string to an AcceptorComponentType and
 * calling the matching block composable. For each data-driven type, the block's content is
 * safe-cast to the expected AcceptorBlockContent subtype, and a failed cast leaves that block
 * empty. The one exception is NEAREST_MERCHANT, which falls back to a location prompt. Child
 * blocks report item clicks with an extra second argument that is dropped here, except for
 * stories. All five banner-based branches read their banners through extractBanners.
 */
package app.acceptors.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvivel.tara.domain.model.acceptor.AcceptorComponentType
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel
import com.norvivel.tara.domain.model.acceptor.toAcceptorComponentType

/**
 * Every callback is only passed through to child blocks, and the single modifier goes to whichever
 * child is drawn, so the caller decides layout for every type the same way.
 */
@Composable
fun AcceptorBlock(
    model: AcceptorBlockUiModel,
    onMapClick: () -> Unit,
    onLocationClick: () -> Unit,
    onNearestMerchantShowMoreClick: () -> Unit,
    onMerchantClick: (MerchantCardUiModel) -> Unit,
    onMerchantShowMoreClick: () -> Unit,
    onNearestMerchantClick: (NearestMerchantCardUiModel) -> Unit,
    onShoppingCenterClick: (ShoppingCenterCardUiModel) -> Unit,
    onShoppingCenterShowMoreClick: () -> Unit,
    onBusinessLineClick: (BusinessLineUiModel) -> Unit,
    onProductClick: (ProductCardUiModel) -> Unit,
    onProductShowMoreClick: () -> Unit,
    onStoryClick: (StoryUiModel, Int) -> Unit,
    onBannerClick: (BannerUiModel) -> Unit,
    modifier: Modifier
) {
    // The content holds the loaded item data, while the block supplies componentType, properties
    // and contentId, which are used for the dispatch, the nearest-merchant title, the story action
    // and the placeholder.
    val content = model.content
    val block = model.block

    // Enum values with no branch below reach the else branch, which shows a placeholder labelled
    // with the raw type string, or "UNKNOWN" when that string is null.
    when (block.componentType.toAcceptorComponentType()) {

        // MAP is the only branch that ignores content entirely, so it is drawn even when no data
        // was loaded.
        AcceptorComponentType.MAP -> MapBlock(
            onClick = { onMapClick() },
            modifier = modifier
        )

        AcceptorComponentType.MERCHANT_SLIDER -> {
            val sliderContent = content as? AcceptorBlockContent.MerchantSlider
            // Returning from the composable emits nothing for this block when the content is null
            // or of another subtype. The same pattern repeats in the other safe-cast branches.
            if (sliderContent == null) return
            val merchantList = sliderContent.data
            MerchantSliderBlock(
                model = merchantList,
                onMerchantClick = { merchant, _ -> onMerchantClick(merchant) },
                onShowMoreClick = { onMerchantShowMoreClick() },
                modifier = modifier
            )
        }

        AcceptorComponentType.NEAREST_MERCHANT -> {
            val nearestMerchantContent = content as? AcceptorBlockContent.NearestMerchant
            // When NearestMerchant data is present, the list is shown. Otherwise the prompt block
            // is shown, wired to onLocationClick.
            if (nearestMerchantContent != null) {
                val merchantList = nearestMerchantContent.data
                NearestMerchantListBlock(
                    model = merchantList,
                    onMerchantClick = { merchant, _ -> onNearestMerchantClick(merchant) },
                    onShowMoreClick = { onNearestMerchantShowMoreClick() },
                    modifier = modifier
                )
            } else {
                // The title comes from the first property only. Null properties, an empty list or
                // a null title all yield an empty string.
                val title = block.properties?.firstOrNull()?.title
                NearestMerchantBlock(
                    title = title ?: "",
                    onLocationClick = onLocationClick,
                    modifier = modifier
                )
            }
        }

        AcceptorComponentType.SLIDER -> {
            // SLIDER reads Banner content, so any other content subtype yields an empty list and
            // nothing is drawn.
            val banners = extractBanners(model)
            if (banners.isEmpty()) return
            BannerSliderBlock(
                banners = banners,
                onBannerClick = { banner, _ -> onBannerClick(banner) },
                modifier = modifier
            )
        }

        AcceptorComponentType.SHOPPING_CENTER -> {
            val shoppingCenterContent = content as? AcceptorBlockContent.ShoppingCenter
            if (shoppingCenterContent == null) return
            val shoppingCenterList = shoppingCenterContent.data
            ShoppingCenterBlock(
                model = shoppingCenterList,
                onCenterClick = { shoppingCenter, _ -> onShoppingCenterClick(shoppingCenter) },
                onShowMoreClick = { onShoppingCenterShowMoreClick() },
                modifier = modifier
            )
        }

        AcceptorComponentType.MERCHANT_BUSINESS_LINES -> {
            val businessLinesContent = content as? AcceptorBlockContent.MerchantBusinessLines
            if (businessLinesContent == null) return
            val businessLines = businessLinesContent.data
            showMerchantBusinessLines(
                (businessLines),
                onItemClick = { businessLine, _ -> onBusinessLineClick(businessLine) },
                modifier = modifier
            )
        }

        AcceptorComponentType.PRODUCT_SLIDER -> {
            val productSliderContent = content as? AcceptorBlockContent.ProductSlider
            if (productSliderContent == null) return
            val productList = productSliderContent.data
            ProductSliderBlock(
                model = productList,
                onProductClick = { product, _ -> onProductClick(product) },
                onShowMoreClick = { onProductShowMoreClick() },
                modifier = modifier
            )
        }

        // Festival products reuse onProductClick and onProductShowMoreClick, so callers cannot
        // tell a festival click from a regular product click.
        AcceptorComponentType.FESTIVAL_PRODUCT_SLIDER -> {
            val festivalProductSliderContent =
                content as? AcceptorBlockContent.FestivalProductSlider
            if (festivalProductSliderContent == null) return
            val festivalProductList = festivalProductSliderContent.data
            FestivalProductSliderBlock(
                festivalProductList = festivalProductList,
                onProductClick = { product, _ -> onProductClick(product) },
                onShowMoreClick = { onProductShowMoreClick() },
                modifier = modifier
            )
        }

        AcceptorComponentType.SINGLE_BANNER_SMALL -> {
            // Only the first banner is used. With three banners, only index 0 is shown, and an
            // empty list shows nothing.
            val banner = extractBanners(model).getOrNull(0)
            if (banner != null) {
                SingleBannerSmallBlock(
                    banner = banner,
                    onBannerClick = { clickedBanner -> onBannerClick(clickedBanner) },
                    modifier = modifier
                )
            }
        }

        AcceptorComponentType.BANNER_FULL_WIDTH -> {
            // Same single-banner rule as the small banner: the first entry or nothing.
            val banner = extractBanners(model).getOrNull(0)
            if (banner != null) {
                FullWidthBannerBlock(
                    model = banner,
                    onBannerClick = { clickedBanner -> onBannerClick(clickedBanner) },
                    modifier = modifier
                )
            }
        }

        // The whole list is passed on, and only emptiness is checked here, so a list of any
        // non-empty size reaches the twin block.
        AcceptorComponentType.TWIN_BANNER_MEDIUM -> {
            val banners = extractBanners(model)
            if (banners.isNotEmpty())
                TwinBannerMediumBlock(
                    banners = banners,
                    onBannerClick = { banner, _ -> onBannerClick(banner) },
                    modifier = modifier
                )
        }

        AcceptorComponentType.TWIN_BANNER_LARGE -> {
            val banners = extractBanners(model)
            if (banners.isNotEmpty())
                TwinBannerLargeBlock(
                    banners = banners,
                    onBannerClick = { banner, _ -> onBannerClick(banner) },
                    modifier = modifier
                )
        }

        AcceptorComponentType.STORY -> {
            val storyContent = content as? AcceptorBlockContent.Story
            if (storyContent == null) return
            val stories = storyContent.data
            // Unlike the other branches, the story click keeps its Int argument; it is handed to
            // StoryBlockAction together with the block and the caller's callback.
            StoryBlock(
                list = stories,
                onStoryClick = StoryBlockAction(block, onStoryClick),
                modifier = modifier
            )
        }

        else -> {
            // Unsupported component types fall back to a placeholder
            PlaceholderBlock(block.componentType ?: "UNKNOWN", block.contentId, modifier)
        }
    }
}


/**
 * Returns the banner list only when the content is the Banner subtype, and an empty list in every
 * other case, so callers never handle null.
 */
fun extractBanners(model: AcceptorBlockUiModel) =
    (model.content as? AcceptorBlockContent.Banner)?.data ?: emptyList()
