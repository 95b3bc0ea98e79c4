/*
 * Parcelable delivery time option; selected defaults to false unless the caller sets it.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeliveryTimeItem(
    val time: String,
    val id: String,
    val selected: Boolean = false
) : Parcelable
