/*
 * Describes one warranty type; every field may be null except icon, which must always be given.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ItemTypeWarranty(
    val id: Long?,
    val title: String?,
    val description: String?,
    val type: String?,
    val icon: String,
) : Parcelable
