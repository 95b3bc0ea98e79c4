/*
 * Holds display data for one VIP acceptor; every field is nullable, and @Parcelize generates the
 * Parcel write and read code, so no manual ordering is kept here.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@StabilityInferred(parameters = 0)
data class VipAcceptor(
    val image: String?,
    val satisfactionScore: Double?,
    val rank: Int?,
    val subTitle: String?,
    val title: String?,
    val tags: String?,
    val icon: String?,
    val name: String?,
    val brand: String?,
    val id: Long?,
    val type: String?,
    val acceptorCashback: String?
) : Parcelable
