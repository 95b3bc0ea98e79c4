/*
 * Defines the closed set of pre-login UI item kinds, each holding only its own data, so a when
 * over PreLoginUiItem can cover every subclass without an else branch.
 */
package com.norvivel.tara.data.preLogin

import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.data.merchants.redesign.TagItem

sealed class PreLoginUiItem {
    data class HeroSection(
        val title: String,
        val imageUrl: String
    ) : PreLoginUiItem()

    /**
     * SubHeroSection, ServicesSection, AdsSection and TopStoresSection share the
     * PreLoginSectionItem list type; only their class tells them apart.
     */
    data class SubHeroSection(
        val items: List<PreLoginSectionItem>
    ) : PreLoginUiItem()

    data class ServicesSection(
        val items: List<PreLoginSectionItem>
    ) : PreLoginUiItem()

    data class AdsSection(
        val items: List<PreLoginSectionItem>
    ) : PreLoginUiItem()

    data class TopStoresSection(
        val items: List<PreLoginSectionItem>
    ) : PreLoginUiItem()

    data class CategoriesSection(
        val items: List<TagItem>
    ) : PreLoginUiItem()

    data class ProductsSection(
        val items: List<SliderProductItem>
    ) : PreLoginUiItem()

    /**
     * showSeeAll is false when a caller omits it.
     */
    data class TitleSection(
        val title: String,
        val showSeeAll: Boolean = false
    ) : PreLoginUiItem()

    /**
     * Holds no fields, so it is one shared instance.
     */
    data object StartUsingTara : PreLoginUiItem()
}
