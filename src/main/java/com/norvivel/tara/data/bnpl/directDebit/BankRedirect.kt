/*
 * Reply giving a redirect URL and a mobile value next to result and description, made Parcelable
 * by @Parcelize.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BankRedirect(
    val result: String,
    val description: String,
    val redirectUrl: String,
    val mobile: String
) : Parcelable
