/*
 * Tapping a banner opens a product or merchant list by id, or a URL.
 */
package com.norvivel.tara.features.acceptors.ui.model

sealed interface BannerAction {

    data class ProductList(val contentId: Long) : BannerAction

    data class MerchantList(val contentId: Long) : BannerAction

    data class DeepLink(val url: String) : BannerAction
}
