/*
 * Nullable record of one shopping center, nesting its selected merchants as a list.
 */
package com.norvivel.tara.data.acceptors

import androidx.annotation.Keep

@Keep
data class ShoppingCenterContentItem(
    val id: Long?,
    val name: String?,
    val selected: Boolean?,
    val coverImage: String?,
    val merchantCount: Int?,
    val selectedMerchants: List<ShoppingCenterMerchantContentItem>?
)
