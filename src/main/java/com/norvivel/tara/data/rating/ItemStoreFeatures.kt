package com.norvivel.tara.data.rating

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parcelable data type that holds one non-null title string.
 */
@Keep
@Parcelize
data class ItemStoreFeatures(
    val title: String
) : Parcelable
