/*
 * Room entity and Parcelable for one alert, keyed by id. The message and position types are
 * embedded, so their fields become columns of the AlertInfo row.
 */
package com.norvivel.tara.data.alert

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(tableName = "AlertInfo")
data class AlertItemDto(
    @PrimaryKey val id: Long,
    val title: String?,
    val description: String?,
    val iconUrl: String?,
    @Embedded val messageType: MessageTypeDto?,
    @Embedded val positionType: PositionTypeDto?,
    val actions: List<ActionDto>? = listOf()
) : Parcelable
