/*
 * Row of the Cities table, also passed as a Parcelable; it is keyed by uniqueId rather than the
 * string id.
 */
package com.norvivel.tara.data.location

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "Cities")
@Keep
@Parcelize
data class CityDto(
    @PrimaryKey
    val uniqueId: Long? = 0,
    val id: String,
    val name: String,
    val provinceId: String?,
    var isSelected: Boolean = false
) : Parcelable
