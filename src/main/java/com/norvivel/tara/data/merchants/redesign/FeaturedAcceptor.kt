/*
 * Immutable record of a featured acceptor's display texts, images, tags, two Double scores and
 * cashback text, which can pass between Android components as a Parcelable.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FeaturedAcceptor(
    val id: Long?,
    val icon: String?,
    val title: String?,
    val brand: String?,
    val categoryEnglishTitle: String?,
    val subTitle: String?,
    val type: String?,
    val name: String?,
    val image: String?,
    val tags: String?,
    val merchantSortingScore: Double?,
    val satisfactionScore: Double?,
    val merchantCalculationType: String?,
    val acceptorCashback: String?
) : Parcelable
