/*
 * Immutable record for one product, with ids, title, links, merchant details and base, discount
 * and final amounts, each allowed to be null.
 */
package com.norvivel.tara.data.acceptors

import androidx.annotation.Keep

@Keep
data class ProductContentItem(
    val id: Long?,
    val title: String?,
    val imageUrl: String?,
    val available: Boolean?,
    val productId: Long?,
    val sortOrder: Int?,
    val productUrl: String?,
    val finalAmount: Long?,
    val productUUId: String?,
    val merchantTitle: String?,
    val discountAmount: Long?,
    val baseAmount: Long?,
    val discountPercent: Long?,
    val merchantIconUrl:String?
)
