package com.norvivel.tara.features.giftCard

/** The history tab (status) that sent the user to gift card activation. */
object RoutingKeys {
    @JvmField var RoutPath = 0
}
