/*
 * Carries the result of a delivery calculation as four pairs of Long values: gold commission, gold
 * volume, rial commission and rial amount, each alongside a final counterpart. It implements
 * Parcelable so it can pass between Android components, with @Keep stopping code shrinking from
 * removing or renaming it.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryCalculatorResponse(
    val goldCommission: Long,
    val finalGoldCommission: Long,
    val goldVolume: Long,
    val finalGoldVolume: Long,
    val rialCommission: Long,
    val rialAmount: Long,
    val finalRialAmount: Long,
    val finalRialCommission: Long
) : Parcelable {

    /**
     * Fields are written in constructor order. createFromParcel passes its reads to the
     * constructor by position, so both lists must change together. Because all eight fields are
     * Long, a mismatch would silently swap values instead of failing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(goldCommission)
        dest.writeLong(finalGoldCommission)
        dest.writeLong(goldVolume)
        dest.writeLong(finalGoldVolume)
        dest.writeLong(rialCommission)
        dest.writeLong(rialAmount)
        dest.writeLong(finalRialAmount)
        dest.writeLong(finalRialCommission)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryCalculatorResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryCalculatorResponse {
            return DeliveryCalculatorResponse(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DeliveryCalculatorResponse?> {
            return arrayOfNulls(size)
        }
    }

}
