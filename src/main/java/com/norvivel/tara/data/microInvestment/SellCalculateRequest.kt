/*
 * Bundles the inputs of a sell calculation (an account number, profile and provider ids, a value,
 * and the source and target unit strings) and writes them to a Parcel as one string, three longs
 * and two strings.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SellCalculateRequest(
    val accountNumber: String,
    val profileId: Long,
    val providerId: Long,
    val value: Long,
    val fromUnit: String,
    val toUnit: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeLong(profileId)
        parcel.writeLong(providerId)
        parcel.writeLong(value)
        parcel.writeString(fromUnit)
        parcel.writeString(toUnit)
    }

    companion object CREATOR : Parcelable.Creator<SellCalculateRequest> {

        override fun createFromParcel(parcel: Parcel): SellCalculateRequest {
            // Order must mirror writeToParcel: the three readLong calls become profileId,
            // providerId and value purely by position, and a null in any string slot makes its !!
            // assertion throw.
            return SellCalculateRequest(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SellCalculateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
