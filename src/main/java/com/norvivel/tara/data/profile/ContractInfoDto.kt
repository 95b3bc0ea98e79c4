/*
 * Parcelable contract record keyed by a non-null Int id; when omitted, additions defaults to null
 * rather than an empty list.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0)
@Parcelize
data class ContractInfoDto(
    val contractId: Int,
    val information: String?,
    val additions: List<ContractAddition>? = null
) : Parcelable
