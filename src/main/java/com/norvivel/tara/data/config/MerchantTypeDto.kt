/*
 * Parcelable data class that is also the Room entity for the MerchantTypes table, carrying a
 * merchant type's titles, descriptions, icon URL, priority and acceptor icon list.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The id defaults to 0, which Room treats as unset, so a new key is generated on insert.
 */
@Keep @Parcelize @Entity(tableName = "MerchantTypes")
data class MerchantTypeDto(
    @PrimaryKey(autoGenerate = true) val id: Long? = 0,
    val iconUrl: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val perTitle: String?,
    val engTitle: String?,
    val priority: Int?,
    var type: String,
    val acceptorIconList: List<AcceptorIcon>?,
) : Parcelable
