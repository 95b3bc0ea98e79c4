/*
 * Holds one page of acceptor results, with status text, paging counts and the AcceptorItem list,
 * and can be passed in a Parcel.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * The paging counts are var, so they can change after construction; the list defaults to empty.
 */
@Keep
@Parcelize
@StabilityInferred(parameters = 0)
data class AcceptorResponse(

    val result: String,

    val description: String,

    val doTime: String,

    var totalPage: Int,

    var totalElement: Int,

    var numberOfElement: Int,

    val acceptorObjectList: List<AcceptorItem> = emptyList(),

    ) : Parcelable
