/*
 * Parcelable, all-nullable action record attached to an alert: ordering value, title, link, style
 * and nested type.
 */
package com.norvivel.tara.data.alert

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActionDto(
    val id: Long?,
    val order: Int?,
    val title: String?,
    val url: String?,
    val style: String?,
    val actionType: ActionTypeDto?
) : Parcelable
