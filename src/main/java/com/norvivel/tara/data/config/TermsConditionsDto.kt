/*
 * Parcelable pair of non-null title and description strings.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TermsConditionsDto(
    val title:String,
    val description:String,
) : Parcelable
