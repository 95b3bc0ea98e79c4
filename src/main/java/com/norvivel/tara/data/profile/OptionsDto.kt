/*
 * Room entity and Parcelable for one ExtraOptions row; id is the primary key and defaults to 0,
 * while key and value stay mutable.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0)
@Entity(tableName = "ExtraOptions")
@Parcelize
data class OptionsDto(
    @PrimaryKey
    val id: Long? = 0L,
    var key: String?,
    var value: String?,
) : Parcelable
