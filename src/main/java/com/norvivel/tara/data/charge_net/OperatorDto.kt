/*
 * Describes one operator as a Parcelable, with a non-null id, two names, light and dark icons, and
 * light and dark colors.
 */
package com.norvivel.tara.data.charge_net

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OperatorDto(
    val id: Int,
    val persianName: String,
    val englishName: String,
    val lightIcon: String,
    val darkIcon: String,
    val lightColor: String,
    val darkColor: String
) : Parcelable
