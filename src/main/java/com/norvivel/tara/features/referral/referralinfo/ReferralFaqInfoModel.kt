/*
 * Data for one FAQ row; the view holder formats value for display.
 */
package com.norvivel.tara.features.referral.referralinfo

data class ReferralFaqInfoModel(
    val title: String, val description: String, val value: Long,
)
