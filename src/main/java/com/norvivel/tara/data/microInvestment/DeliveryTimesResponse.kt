/*
 * Parcelable wrapper for a list of DeliveryDateTimeItem entries, empty when none are passed.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeliveryTimesResponse(
    val deliveryDateTimes: ArrayList<DeliveryDateTimeItem> = ArrayList()
) : Parcelable
