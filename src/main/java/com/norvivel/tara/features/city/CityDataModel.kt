/*
 * Parcelable pair of a city id and name; Parcelize generates the parcel code.
 */
package com.norvivel.tara.features.city

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityDataModel(
    val id: Long,
    val name: String
): Parcelable
