package com.norvivel.tara.domain.model.acceptor

/** How a dynamic block of the acceptor tab is drawn; the server names it in the block's componentType. */
enum class AcceptorComponentType {
    STORY, SLIDER, MAP, MERCHANT_SLIDER, NEAREST_MERCHANT, PRODUCT_SLIDER, FESTIVAL_PRODUCT_SLIDER,
    SINGLE_BANNER_SMALL, BANNER_FULL_WIDTH, TWIN_BANNER_MEDIUM, TWIN_BANNER_LARGE, SHOPPING_CENTER,
    MERCHANT_BUSINESS_LINES
}

/** Null for a missing or unknown component type. */
fun String?.toAcceptorComponentType(): AcceptorComponentType? =
    this?.trim()?.uppercase()?.let { name -> AcceptorComponentType.entries.firstOrNull { it.name == name } }
