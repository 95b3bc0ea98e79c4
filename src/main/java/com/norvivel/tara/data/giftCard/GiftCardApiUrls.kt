/*
 * Holds relative gift card endpoint paths; the shahkar check path has mobile and nationalCode
 * placeholders.
 */
package com.norvivel.tara.data.giftCard

class GiftCardApiUrls {
    companion object {
        const val shahkarCheck = "gift/api/v2/giftCard/checkShahkar/{mobile}/{nationalCode}"
        const val activationGiftCard = "gift/api/v2/giftCard/activeGiftCardV2"
        const val historyGiftCard = "gift/api/v2/giftCard/giftCardReport"
    }
}
