/*
 * Record for one merchant inside a shopping center: id, icon and title, each nullable.
 */
package com.norvivel.tara.data.acceptors

import androidx.annotation.Keep

@Keep
data class ShoppingCenterMerchantContentItem(
    val id: Long?,
    val icon: String?,
    val title: String?
)
