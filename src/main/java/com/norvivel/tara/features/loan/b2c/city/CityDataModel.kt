/*
 * Parcelable pair of a city id and name, with @Parcelize generating the parcel code.
 */
package com.norvivel.tara.features.loan.b2c.city

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityDataModel(
    val id:Long,
    val name:String
): Parcelable
