package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryRequest(
    val accountNumber: String,
    val profileId: Long,
    val providerId: Long,
    val count: Int,
    val commodityId: String
) : Parcelable {

    /**
     * profileId and providerId are both Longs, so swapping their order here or in createFromParcel
     * would not fail but would silently exchange the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeLong(profileId)
        parcel.writeLong(providerId)
        parcel.writeInt(count)
        parcel.writeString(commodityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryRequest> {
        override fun createFromParcel(parcel: Parcel): DeliveryRequest {
            return DeliveryRequest(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeliveryRequest?> {
            return arrayOfNulls(size)
        }
    }

}
