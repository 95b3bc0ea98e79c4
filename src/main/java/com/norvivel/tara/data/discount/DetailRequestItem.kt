/*
 * Holds a parcelable request payload of contract ids and type strings, where each list defaults to
 * empty but may also be null.
 */
package com.norvivel.tara.data.discount

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@StabilityInferred(parameters = 0)
data class DetailRequestItem(
    val contractIds: List<Long>? = listOf(),
    val typeList: List<String>? = listOf()
) : Parcelable
