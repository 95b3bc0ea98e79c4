/*
 * Parcelable, mutable record of a link, a type and a completion status; Gson maps the link to the
 * JSON key url, not the property name.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0)
@Parcelize
data class ContractCardKyc(
    @SerializedName("url")
    var urlContractCardKyc: String?,
    var type: String?,
    var completedStatus: String?,
) : Parcelable
