/*
 * Parcelable request body carrying a single non-null mobile value.
 */
package com.norvivel.tara.data.rating

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MobileBody(
    val mobile: String
) : Parcelable
