/*
 * Parcelable filter option with a label, a key, a selectable state and two drawable resource ids.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductFilterOption(
    val label: String,
    val key: String,
    var selected: Boolean,
    val selectedDrawableResId: Int,
    val unSelectedDrawableResId: Int
) : Parcelable
