/*
 * Closed set of content payloads an acceptor block can hold. Each variant wraps a UI model, so a
 * `when` over this interface is exhaustive only if it handles every kind.
 */
package com.norvivel.tara.features.acceptors.ui.model

sealed interface AcceptorBlockContent {

    /**
     * Banner and Story carry lists of items, while the other variants each wrap a single model.
     */
    data class Banner(val data: List<BannerUiModel>) : AcceptorBlockContent

    data class FestivalProductSlider(val data: FestivalProductSliderUiModel) :
        AcceptorBlockContent

    data class MerchantBusinessLines(val data: MerchantBusinessLinesUiModel) :
        AcceptorBlockContent

    data class NearestMerchant(val data: NearestMerchantUiModel) : AcceptorBlockContent

    data class ProductSlider(val data: ProductSliderUiModel) : AcceptorBlockContent

    data class ShoppingCenter(val data: ShoppingCenterUiModel) : AcceptorBlockContent

    data class Story(val data: List<StoryUiModel>) : AcceptorBlockContent

    data class MerchantSlider(val data: MerchantSliderUiModel) : AcceptorBlockContent
}
