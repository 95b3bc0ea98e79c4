/*
 * A condition's title, description and light and dark icons; every field may be null.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConditionsDto(
    val title: String?,
    val description: String?,
    val iconLight: String?,
    val iconDark: String?
) : Parcelable
