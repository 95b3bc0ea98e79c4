/*
 * Parcelable response pairing an optional page with a VIP list.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * An omitted VIP list becomes empty, not null.
 */
@Keep
@Parcelize
data class AcceptorListingResponse(
    val acceptorObjectPage: AcceptorPage?,
    val vipAcceptorRankedViews: List<VipAcceptor> = emptyList()
) : Parcelable
