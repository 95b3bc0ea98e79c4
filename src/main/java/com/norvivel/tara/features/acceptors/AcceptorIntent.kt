package com.norvivel.tara.features.acceptors

import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.OverdueAlarmUiModel
import com.norvivel.tara.features.acceptors.ui.model.OverduePaymentPayload
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel
import mvi.MviAction

/**
 * Every event the acceptors screen can send as an MviAction. Because the interface is sealed, its
 * direct cases must live in this package and module, and a `when` used as an expression over it
 * will not compile until it handles every case, so adding a case means updating each such `when`.
 * Events with no data are data objects, so each has a single instance and a readable toString. The
 * rest are data classes, so two intents with equal fields are equal, for example two StoryClicked
 * with the same item and position. LocationReceived keeps forceReload false unless the sender sets
 * it. StoriesSeen takes a Set, so repeated ids collapse into one, and an empty set is allowed.
 * OverdueAlarmReceived may carry a null paymentPayload.
 */
sealed interface AcceptorIntent : MviAction {

    /**
     * Fired when the screen starts.
     */
    data object ScreenStarted : AcceptorIntent

    /**
     * Requests a refresh of the screen content.
     */
    data object Refresh : AcceptorIntent

    /**
     * User tapped the location entry.
     */
    data object LocationClicked : AcceptorIntent

    /**
     * A location was obtained for the screen.
     */
    data class LocationReceived(
        val latitude: Double,
        val longitude: Double,
        val forceReload: Boolean = false
    ) : AcceptorIntent

    /**
     * Requests the next page of blocks.
     */
    data object LoadMoreBlocks : AcceptorIntent

    /**
     * User tapped search.
     */
    data object SearchClicked : AcceptorIntent

    /**
     * User tapped the filter button.
     */
    data object FilterClicked : AcceptorIntent

    /**
     * User tapped the map button.
     */
    data object MapClicked : AcceptorIntent

    /**
     * User tapped the discount-code entry.
     */
    data object DiscountCodeClicked : AcceptorIntent

    /**
     * User tapped "more categories".
     */
    data object MoreCategoriesClicked : AcceptorIntent

    /**
     * User tapped retry after an error.
     */
    data object RetryClicked : AcceptorIntent

    /**
     * User tapped "Later" in the overdue alarm dialog.
     */
    data object OverdueAlarmLaterClicked : AcceptorIntent

    /**
     * User tapped confirm in the overdue alarm dialog.
     */
    data object OverdueAlarmConfirmClicked : AcceptorIntent

    /**
     * An overdue alarm was received, with an optional payment payload.
     */
    data class OverdueAlarmReceived(
        val alarm: OverdueAlarmUiModel,
        val paymentPayload: OverduePaymentPayload?
    ) : AcceptorIntent

    /**
     * User tapped a story item at the given position.
     */
    data class StoryClicked(val item: StoryUiModel, val position: Int) : AcceptorIntent

    /**
     * The given stories were seen.
     */
    data class StoriesSeen(val storyIds: Set<Long>) : AcceptorIntent

    /**
     * User tapped a banner inside the given block.
     */
    data class BannerClicked(val item: BannerUiModel, val block: AcceptorDynamicBlock) : AcceptorIntent

    /**
     * User tapped a business-line item.
     */
    data class BusinessLineClicked(val item: BusinessLineUiModel) : AcceptorIntent

    /**
     * User tapped a product card.
     */
    data class ProductClicked(val item: ProductCardUiModel) : AcceptorIntent

    /**
     * User tapped "show more" on the product slider.
     */
    data class ProductSliderShowMoreClicked(val args: DynamicListingArgs) : AcceptorIntent

    /**
     * User tapped a shopping-center card.
     */
    data class ShoppingCenterClicked(val item: ShoppingCenterCardUiModel) : AcceptorIntent

    /**
     * User tapped "show more" on the shopping-centers slider.
     */
    data class ShoppingCenterShowMoreClicked(val args: DynamicListingArgs) : AcceptorIntent

    /**
     * User tapped a merchant card.
     */
    data class MerchantClicked(val item: MerchantCardUiModel) : AcceptorIntent

    /**
     * User tapped "show more" on the merchants slider.
     */
    data class MerchantSliderShowMoreClicked(val args: DynamicListingArgs) : AcceptorIntent

    /**
     * User tapped a nearest-merchant card.
     */
    data class NearestMerchantClicked(val item: NearestMerchantCardUiModel) : AcceptorIntent

    /**
     * User tapped "show more" on the nearest-merchants section.
     */
    data class NearestMerchantShowMoreClicked(val args: DynamicListingArgs) : AcceptorIntent

    /**
     * User tapped a category.
     */
    data class CategoryClicked(val item: TagItem) : AcceptorIntent
}
