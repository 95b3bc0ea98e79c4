/*
 * Holds one app update record, which Room stores in the AppUpdate table and which can be passed
 * between components as a Parcelable.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Only buildNumber is non-null, and changeLog defaults to an empty list.
 */
@Entity(tableName = "AppUpdate")
@Keep
@Parcelize
data class AppUpdateDto(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = 0,
    val downloadURL: String?,
    val buildNumber: Int,
    val versionName: String?,
    val type: UpdateType?,
    val changeLog: List<String>? = emptyList()
) : Parcelable
