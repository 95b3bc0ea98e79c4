/*
 * Room entity for the HistorySearch table, also Parcelable so a row can be passed between Android
 * components as is.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(tableName = "HistorySearch")
data class HistorySearchDto(
    @PrimaryKey val query: String,
    val id: Long
) : Parcelable
