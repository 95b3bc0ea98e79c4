/*
 * Carries one customer club banner or event entry, with every field nullable, and makes it
 * Parcelable. Strings go through the parcel directly because writeString accepts null. Each
 * nullable Int or Boolean is written as a presence flag, 0 for null and 1 for present, followed by
 * its value. createFromParcel reads them back in exactly the same order.
 */
package com.norvivel.tara.data.club

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class CustomerClubBannerResponse(
    val eventId: Int?,
    val eventName : String?,
    val isInclude : Boolean?,
    val endTime : String?,
    val endTime_fa :  String?,
    val eventTypeId :  Int?,
    val eventTypeTitle :  String?,
    val eventLabel :  String?,
    val eventTitle :  String?,
    val eventDescription : String?,
    val imageUrl :  String?,
    val url :  String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CustomerClubBannerResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerClubBannerResponse {
            // Each nullable number reads its flag first and reads the value only when the flag is
            // nonzero. For example, eventId 7 is written as 1 then 7, while a null eventId is a
            // single 0 and the next read is eventName.
            return CustomerClubBannerResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomerClubBannerResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (eventId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventId)
        }
        dest.writeString(eventName)
        if (isInclude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // isInclude true is stored as 1 then 1 and false as 1 then 0, so null, false and true
            // stay distinct after the round trip.
            dest.writeInt(if (isInclude) 1 else 0)
        }
        dest.writeString(endTime)
        dest.writeString(endTime_fa)
        if (eventTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventTypeId)
        }
        dest.writeString(eventTypeTitle)
        dest.writeString(eventLabel)
        dest.writeString(eventTitle)
        dest.writeString(eventDescription)
        dest.writeString(imageUrl)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }
}
