/*
 * Pairs a group code with its cashback percent, which is kept as text rather than a number.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CashbackSettingItem(
    val groupCode: String,
    val percent: String
) : Parcelable
