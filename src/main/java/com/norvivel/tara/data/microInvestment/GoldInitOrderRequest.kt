/*
 * Holds the inputs for starting a gold order (a profile id, a provider id, an amount and two unit
 * strings) and makes them Parcelable. Fields are written and read in declaration order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoldInitOrderRequest(
    val profileId: Long,
    val providerId: Long,
    val value: Long,
    val fromUnit: String,
    val toUnit: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(profileId)
        parcel.writeLong(providerId)
        parcel.writeLong(value)
        parcel.writeString(fromUnit)
        parcel.writeString(toUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoldInitOrderRequest> =
            object : Parcelable.Creator<GoldInitOrderRequest> {
                // Reads three longs and then two strings, mirroring the write order. The strings
                // are asserted non-null because the constructor requires them.
                override fun createFromParcel(parcel: Parcel): GoldInitOrderRequest {
                    return GoldInitOrderRequest(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<GoldInitOrderRequest?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
