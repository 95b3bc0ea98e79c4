/*
 * Carries one discount card's content; remainingReservedTime is the countdown length in
 * milliseconds.
 */
package com.norvivel.tara.appUtilities.util.ui.components.discountItemCard

data class DiscountItemCardData(
    val discountId: Long,
    val discountTitle: String,
    val labels: List<String>,
    val merchants: List<String>,
    val remainingReservedTime: Long,
    val reserveId: Long
)
