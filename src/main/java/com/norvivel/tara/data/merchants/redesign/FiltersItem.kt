/*
 * Parcelable entry with three required strings and a drawable resource id; no field has a default.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FiltersItem(
    val data: String,
    val key: String,
    val value: String,
    val drawableResId: Int
) : Parcelable
