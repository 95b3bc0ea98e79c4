/*
 * Same result and description as the permission reply, but with a single TokenDto, and also
 * Parcelable.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActiveTokenResponseDto(
    val result: String,
    val description: String,
    val verifyRequestResponse: TokenDto
) : Parcelable
