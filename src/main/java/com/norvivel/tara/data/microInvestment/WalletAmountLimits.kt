/*
 * Holds the minimum and maximum cash-in and cash-out amounts as Longs and lets them travel between
 * Android components as a Parcelable, through the CREATOR companion.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WalletAmountLimits(
    val minCashIn: Long,
    val maxCashIn: Long,
    val minCashOut: Long,
    val maxCashOut: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    /**
     * Writes the four fields in constructor order, because the Parcel constructor reads them back
     * by position, so reordering either side swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(minCashIn)
        dest.writeLong(maxCashIn)
        dest.writeLong(minCashOut)
        dest.writeLong(maxCashOut)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletAmountLimits> {
        override fun createFromParcel(parcel: Parcel): WalletAmountLimits {
            return WalletAmountLimits(parcel)
        }

        override fun newArray(size: Int): Array<WalletAmountLimits?> {
            return arrayOfNulls(size)
        }
    }


}
