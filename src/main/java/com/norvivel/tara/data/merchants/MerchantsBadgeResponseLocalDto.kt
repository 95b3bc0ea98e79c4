/*
 * Defines the Room table MerchantsBadge, one row per merchant identifier with an online flag.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(tableName = "MerchantsBadge")
data class MerchantsBadgeResponseLocalDto(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    val merchantIdMerchantsBadge: Long,
    val isOnlineMerchantsBadge: Boolean
) : Parcelable
