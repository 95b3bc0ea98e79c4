/*
 * Parcelable model of a home widget with a visibility flag, a type string, optional texts and an
 * optional Payload.
 */
package com.norvivel.tara.data.home

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomeWidgetResponse(
    val visible: Boolean,
    val type: String,
    val title: String?,
    val subtitle: String?,
    val ctaText: String?,
    val payload: Payload?
) : Parcelable
