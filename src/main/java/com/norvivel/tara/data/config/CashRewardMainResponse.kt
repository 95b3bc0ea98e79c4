/*
 * Carries a title, an interest deposit interval and a description, all non-null strings, as a
 * Parcelable.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CashRewardMainResponse(
    val title: String,
    val interestDepositInterval: String,
    val description: String
) : Parcelable
