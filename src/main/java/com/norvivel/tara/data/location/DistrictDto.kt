/*
 * Row of the Districts table, keyed by uniqueId; it is tied to a city only through the nullable
 * cityId string.
 */
package com.norvivel.tara.data.location

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "Districts")
@Keep
@Parcelize
data class DistrictDto(
    @PrimaryKey
    val uniqueId: Long? = 0,
    val id: String,
    var name: String,
    val cityId: String?
) : Parcelable
