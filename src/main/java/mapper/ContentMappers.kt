/*
 * Turns the acceptor tab's content responses into the UI models its blocks render. Private helpers
 * trim strings to null when blank, read only the first block property, and resolve a block's title
 * (with a caller fallback) and its more-button label (with a fixed default). TitleResolver builds
 * each block type's model from these, drops items missing required fields, and orders items by
 * their priority or sort order. The extension at the end only forwards to
 * toNearestMerchantUiModel.
 */
package mapper

import com.norvivel.tara.data.acceptors.AcceptorContentResponse
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.data.acceptors.BannerItem
import com.norvivel.tara.data.acceptors.BlockProperties
import com.norvivel.tara.data.acceptors.BusinessLineContentItem
import com.norvivel.tara.data.acceptors.ProductContentItem
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.features.acceptors.ui.model.BannerAction
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel
import com.norvivel.tara.features.acceptors.ui.model.FestivalProductSliderUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantBusinessLinesUiModel
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductSliderUiModel

/**
 * Label used for a block's more button when the first property gives none.
 */
private const val SHOW_ALL = "مشاهده همه"

/**
 * Trims, then turns an empty result into null: " a " gives "a", while "   " and null both give
 * null.
 */
private fun String?.clean(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Only the first entry counts; null or empty properties give null, so every caller must tolerate a
 * missing property.
 */
private fun AcceptorContentResponse<*>.property(): BlockProperties? = properties.orEmpty().firstOrNull()

/**
 * Falls back when there is no property or its title cleans to null, for example a title of "  ".
 */
private fun AcceptorContentResponse<*>.title(fallback: String) = property()?.title.clean() ?: fallback

private fun AcceptorContentResponse<*>.moreTitle() = property()?.moreButton.clean() ?: SHOW_ALL

/** Maps the dynamic content responses of the acceptor tab to the blocks' UI models. */
object TitleResolver {

    /** The listing opened by a block's show-more button, under the given title. */
    fun resolveTitle(block: AcceptorDynamicBlock, title: String) = DynamicListingArgs(
        title, block.contentId, block.id, block.providerType, block.queryParams.orEmpty(), block.blockType, block.componentType, block.position
    )

    /**
     * Makes one model per item, in response order. navigationType is trimmed and upper-cased, so "
     * external " matches EXTERNAL. contentId must parse as a Long, so "12a" leaves the action
     * null. An unknown or missing type also leaves it null.
     */
    fun toBannerUiModel(response: AcceptorContentResponse<BannerItem>, fallbackTitle: String): List<BannerUiModel> =
        response.items.orEmpty().map { item ->
            BannerUiModel(
                title = item.title.orEmpty(),
                imageUrl = item.imageUrl,
                action = when (item.navigationType?.trim()?.uppercase()) {
                    "EXTERNAL" -> item.externalLink.clean()?.let { BannerAction.DeepLink(it) }
                    "ACCEPTOR" -> item.contentId.clean()?.toLongOrNull()?.let { BannerAction.MerchantList(it) }
                    "PRODUCT" -> item.contentId.clean()?.toLongOrNull()?.let { BannerAction.ProductList(it) }
                    else -> null
                }
            )
        }

    /**
     * Keeps items whose selected is true or null, then sorts by ascending priority with missing
     * priorities last. The sort is stable, so ties keep response order. Items without an id or
     * with a blank title are dropped.
     */
    fun toBusinessLineUiModel(response: AcceptorContentResponse<BusinessLineContentItem>, fallbackTitle: String) =
        MerchantBusinessLinesUiModel(
            response.title(fallbackTitle),
            response.property()?.imageUrl.clean(),
            response.items.orEmpty()
                .filter { it.selected != false }
                .sortedBy { it.priority ?: Int.MAX_VALUE }
                .mapNotNull { item ->
                    BusinessLineUiModel(item.id ?: return@mapNotNull null, item.title.clean() ?: return@mapNotNull null, item.icon.clean(), item.utmUrl.clean())
                }
        )

    /**
     * Title and more label are resolved through the helpers above, and the boolean passed here is
     * always true.
     */
    fun toProductSliderUiModel(response: AcceptorContentResponse<ProductContentItem>, fallbackTitle: String) =
        ProductSliderUiModel(response.title(fallbackTitle), true, response.moreTitle(), toProductCards(response))

    /**
     * Same as the product slider, plus the first property's image URL and background colour, each
     * cleaned to null when blank.
     */
    fun toFestivalProductSliderUiModel(response: AcceptorContentResponse<ProductContentItem>, fallbackTitle: String) =
        FestivalProductSliderUiModel(
            response.title(fallbackTitle),
            response.property()?.imageUrl.clean(),
            response.property()?.backgroundColor.clean(),
            true,
            response.moreTitle(),
            toProductCards(response)
        )

    /**
     * Items without an id are dropped. The title is tried as brand, then name, then raw title,
     * then the empty string. Cashback is parsed from the trimmed text, so "12.5 " gives 12.5 and
     * "abc" gives null.
     */
    fun toNearestMerchantUiModel(response: AcceptorContentResponse<NearestMerchantItem>, fallbackTitle: String) =
        NearestMerchantUiModel(
            response.title(fallbackTitle),
            true,
            response.moreTitle(),
            response.items.orEmpty().mapNotNull { item ->
                NearestMerchantCardUiModel(
                    id = item.id ?: return@mapNotNull null,
                    acceptorId = item.acceptorId,
                    title = item.acceptorBrand.clean() ?: item.name.clean() ?: item.title.orEmpty(),
                    imageUrl = item.acceptorIcon.clean() ?: item.icon.clean(),
                    cashbackPercentage = item.cashbackPercentage?.trim()?.toDoubleOrNull()
                )
            }
        )

    /**
     * Sorted by ascending sortOrder with missing values last. hasDiscount is true only for a
     * discount above zero, so null or 0 gives false. listingKey takes productUUId first, then
     * productId, then id, as text.
     */
    private fun toProductCards(response: AcceptorContentResponse<ProductContentItem>) =
        response.items.orEmpty().sortedBy { it.sortOrder ?: Int.MAX_VALUE }.map { item ->
            ProductCardUiModel(
                id = item.id,
                imageUrl = item.imageUrl.clean(),
                merchantName = item.merchantTitle.orEmpty(),
                merchantLogoUrl = item.merchantIconUrl.clean(),
                title = item.title.orEmpty(),
                finalPrice = item.finalAmount,
                originalPrice = item.baseAmount,
                discountPercent = item.discountPercent?.toInt(),
                hasDiscount = (item.discountPercent ?: 0L) > 0L,
                available = item.available,
                productUrl = item.productUrl.clean(),
                listingKey = (item.productUUId ?: item.productId ?: item.id).toString()
            )
        }
}

fun AcceptorContentResponse<NearestMerchantItem>.toMerchantsPage(fallbackTitle: String): NearestMerchantUiModel =
    TitleResolver.toNearestMerchantUiModel(this, fallbackTitle)
