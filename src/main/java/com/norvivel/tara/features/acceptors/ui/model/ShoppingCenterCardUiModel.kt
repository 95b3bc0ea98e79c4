/*
 * Builds shopping-center cards from listing content and reports how many merchants exist beyond
 * those shown.
 */
package com.norvivel.tara.features.acceptors.ui.model

import com.norvivel.tara.data.acceptors.ShoppingCenterContentItem
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs

data class ShoppingCenterCardUiModel(
    val id: Long,
    val name: String,
    val coverImageUrl: String?,
    val merchantCount: Int,
    val merchants: List<ShoppingCenterMerchantUiModel>,
) {
    /**
     * Never negative: merchantCount 10 with 3 merchants gives 7, while 2 with 3 gives 0.
     */
    val remainingMerchantCount: Int
        get() = (merchantCount - merchants.size).coerceAtLeast(0)

    companion object {
        /** Null for a center without an id or a name; merchants without an id are dropped. */
        fun from(args: DynamicListingArgs, dto: ShoppingCenterContentItem): ShoppingCenterCardUiModel? {
            val id = dto.id ?: return null
            // The name is trimmed first, so a name of only spaces counts as missing and also
            // yields null.
            val name = dto.name?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            // A missing merchantCount becomes 0, and blank cover or icon URLs become null.
            return ShoppingCenterCardUiModel(
                id, name, dto.coverImage?.trim()?.takeIf { it.isNotEmpty() }, dto.merchantCount ?: 0,
                dto.selectedMerchants.orEmpty().mapNotNull { m ->
                    ShoppingCenterMerchantUiModel(m.id ?: return@mapNotNull null, m.icon?.trim()?.takeIf { it.isNotEmpty() }, m.title.orEmpty())
                }
            )
        }
    }
}
