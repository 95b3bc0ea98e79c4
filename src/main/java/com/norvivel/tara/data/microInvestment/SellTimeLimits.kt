/*
 * Holds five numeric settings for the sell flow and makes them Parcelable so they can be handed
 * between Android components. writeToParcel writes the five longs in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Represents the time limits for a sell operation.
 */
@Keep
data class SellTimeLimits(
    val autoPriceFetchIntervalSell: Long,
    val calculatorCallDelaySell: Long,
    val autoRecomputeIntervalSell: Long,
    val recomputeButtonCountdownSell: Long,
    val calculatorMaxRecomputeRequestsSell: Long
) : Parcelable{
    /**
     * All fields are longs, so a mismatch in order would not fail but would silently swap values
     * between settings; keep this list aligned with writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(autoPriceFetchIntervalSell)
        parcel.writeLong(calculatorCallDelaySell)
        parcel.writeLong(autoRecomputeIntervalSell)
        parcel.writeLong(recomputeButtonCountdownSell)
        parcel.writeLong(calculatorMaxRecomputeRequestsSell)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellTimeLimits> {
        override fun createFromParcel(parcel: Parcel): SellTimeLimits {
            return SellTimeLimits(parcel)
        }

        override fun newArray(size: Int): Array<SellTimeLimits?> {
            return arrayOfNulls(size)
        }
    }
}
