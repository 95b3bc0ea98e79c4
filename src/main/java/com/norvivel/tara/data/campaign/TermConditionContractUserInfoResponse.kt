/*
 * Carries a user's name, family, status and condition, all nullable, as a parcelable value.
 */
package com.norvivel.tara.data.campaign

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TermConditionContractUserInfoResponse(
    val name: String?,
    val family: String?,
    val status: String?,
    val condition: String?
) : Parcelable
