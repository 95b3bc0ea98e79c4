/*
 * Room row in the TimeLimits table pairing a string key with a Long value.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The default id of 0 lets Room assign a new key on insert.
 */
@Keep
@Entity(tableName = "TimeLimits")
@Parcelize
data class TimeDto(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = 0,
    val key: String,
    val value: Long,
) : Parcelable
