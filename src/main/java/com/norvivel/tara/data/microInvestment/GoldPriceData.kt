/*
 * Carries an optional gold price and its creation date across Parcels, writing an int flag before
 * the price so that a null Long survives the round trip.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoldPriceData(
    val price: Long?,
    val creationDate: String?
) : Parcelable {
    /**
     * A flag of 0 means the price was null and no Long follows; any other value leads to reading
     * the Long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (price == null) {
            writeInt(0)
        } else {
            // presence marker followed by the value
            writeInt(1)
            writeLong(price)
        }
        // Written after the price block in both branches, so the constructor always reads it last.
        writeString(creationDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GoldPriceData> {
        override fun createFromParcel(parcel: Parcel): GoldPriceData {
            return GoldPriceData(parcel)
        }

        override fun newArray(size: Int): Array<GoldPriceData?> {
            return arrayOfNulls(size)
        }
    }
}
