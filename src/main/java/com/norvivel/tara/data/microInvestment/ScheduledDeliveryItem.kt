/*
 * Describes one scheduled delivery slot as five strings (time, id, date, day and address) and
 * makes it Parcelable, writing and reading those strings strictly in declaration order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ScheduledDeliveryItem(
    val time: String,
    val id: String,
    val date: String,
    val day: String,
    val address: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(id)
        parcel.writeString(date)
        parcel.writeString(day)
        parcel.writeString(address)
    }

    companion object CREATOR : Parcelable.Creator<ScheduledDeliveryItem> {

        override fun createFromParcel(parcel: Parcel): ScheduledDeliveryItem {
            // Reads the five strings back in the order writeToParcel wrote them, since nothing but
            // position tells them apart; swapping two would silently mix fields, and a null string
            // makes its !! assertion throw.
            return ScheduledDeliveryItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScheduledDeliveryItem?> {
            return arrayOfNulls(size)
        }
    }
}
