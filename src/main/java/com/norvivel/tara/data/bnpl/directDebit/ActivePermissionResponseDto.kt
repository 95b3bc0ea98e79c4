/*
 * Reply holding a result, a description and a list of TokenDto entries, made Parcelable by
 * @Parcelize.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActivePermissionResponseDto(
    val result: String,
    val description: String,
    val verifyRequestResponseList: ArrayList<TokenDto>
) : Parcelable
