/*
 * A request that names an order by its Long id and a time by its String id, made Parcelable so it
 * can travel between Android components.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryCompleteRequest(
    val orderId: Long,
    val timeId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(orderId)
        dest.writeString(timeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryCompleteRequest> {
        override fun createFromParcel(parcel: Parcel): DeliveryCompleteRequest {
            // Reads orderId and then timeId, matching the order in which writeToParcel writes
            // them.
            return DeliveryCompleteRequest(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeliveryCompleteRequest?> {
            return arrayOfNulls(size)
        }
    }
}
