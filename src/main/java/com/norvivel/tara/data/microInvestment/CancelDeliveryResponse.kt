/*
 * Carries the outcome of a delivery cancellation request as an Android Parcelable, so it can be
 * passed between components. writeToParcel and CREATOR.createFromParcel handle the same eight
 * fields in the same order: two longs, then six strings.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CancelDeliveryResponse(
    val id: Long,
    val deliveryRequestId: Long,
    val createdAt: String,
    val requestTime: String,
    val responseTime: String,
    val cancelStatus: String,
    val providerCancelTime: String,
    val status: String
) : Parcelable {

    /**
     * Any reordering or new field here must be mirrored in createFromParcel, because Parcel values
     * carry no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(deliveryRequestId)
        dest.writeString(createdAt)
        dest.writeString(requestTime)
        dest.writeString(responseTime)
        dest.writeString(cancelStatus)
        dest.writeString(providerCancelTime)
        dest.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelDeliveryResponse> {
        override fun createFromParcel(parcel: Parcel): CancelDeliveryResponse {
            // Each !! throws if a string was written as null, which the non-null properties rule
            // out on the write side.
            return CancelDeliveryResponse(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancelDeliveryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
