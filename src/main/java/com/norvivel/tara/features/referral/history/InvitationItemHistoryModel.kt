/*
 * Plain value type for one history row: title, date, amount text and id.
 */
package com.norvivel.tara.features.referral.history

data class InvitationItemHistoryModel(
    val title: String,
    val date: String,
    val textAmount: String,
    val id: Long
)
