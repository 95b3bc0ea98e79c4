package com.norvivel.tara.features.acceptors.ui.model

data class ShoppingCenterCardUiModel(
    val id: Long,
    val name: String,
    val coverImageUrl: String?,
    val merchantCount: Int,
    val merchants: List<ShoppingCenterMerchantUiModel>,
) {
    /**
     * Merchants counted but not listed, never negative: merchantCount 12 with 5 listed gives 7.
     */
    val remainingMerchantCount: Int
        get() = (merchantCount - merchants.size).coerceAtLeast(0)
}
