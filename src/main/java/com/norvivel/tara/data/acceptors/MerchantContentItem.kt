/*
 * Holds one merchant's display data, scores and cashback; every field is nullable, so readers must
 * handle missing values.
 */
package com.norvivel.tara.data.acceptors

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class MerchantContentItem(
    val id: Long?,
    val icon: String?,
    val name: String?,
    val tags: String?,
    val type: String?,
    val brand: String?,
    val image: String?,
    val title: String?,
    val address: String?,
    val selected: Boolean?,
    val subTitle: String?,
    val tagesName: String?,
    val acceptorCashback: Double?,
    val satisfactionScore: Double?,
    val categoryEnglishTitle: String?,
    val merchantSortingScore: Double?,
    val merchantCalculationType: String?,
)
